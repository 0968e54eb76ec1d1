// Stand-in for the SenseTime SenseID silent liveness SDK (not served by any registry): frame size.
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public class Size {
    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
