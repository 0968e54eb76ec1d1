// Stand-in for the SenseTime SenseID silent liveness SDK: a frame that passed the check.
package com.sensetime.senseid.sdk.liveness.silent;

public class VerifiedFrame {
    private final StImage mImage;

    VerifiedFrame(StImage image) {
        mImage = image;
    }

    public StImage getImage() {
        return mImage;
    }
}
