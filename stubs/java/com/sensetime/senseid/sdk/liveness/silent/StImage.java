// Stand-in for the SenseTime SenseID silent liveness SDK: an encoded (JPEG) result image.
package com.sensetime.senseid.sdk.liveness.silent;

public class StImage {
    private final byte[] mContent;

    StImage(byte[] content) {
        mContent = content;
    }

    public byte[] getContent() {
        return mContent;
    }
}
