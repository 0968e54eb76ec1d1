// Stand-in for a frame kept by the face SDK's native session (com.cytalin, not served): ARGB pixels.
package com.cytalin.face.livenessdetectorsdk.nativecode.session_manager;

public class NativeFrameData {
    private final int width;
    private final int height;
    private int[] data;

    NativeFrameData(int[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int[] getData() {
        return data;
    }

    public void release() {
        data = null;
    }
}
