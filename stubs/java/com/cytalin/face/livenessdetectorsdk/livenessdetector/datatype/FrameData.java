// Stand-in for the face SDK's captured frame (com.cytalin livenessdetector, not served): NV21 bytes.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

public class FrameData {
    /** Geometry of the frames of the running session; null until a session starts. */
    public static ImageConfig sImageConfigForVerify;

    public final byte[] data;
    public final int frameId;
    public final long capturedTime;

    public FrameData(byte[] data, int frameId, long capturedTime) {
        this.data = data;
        this.frameId = frameId;
        this.capturedTime = capturedTime;
    }
}
