// Stand-in for the face SDK's detector settings (com.cytalin livenessdetector, not served).
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

public class LivenessDetectorConfig {
    /** Actions asked of the person in turn: 1 blink, 2 open mouth, 3 shake head. */
    public int[] actions = {1, 2};
    /** Time for one action, ms of capture time. */
    public long actionTimeout = 10000;
    /** Frames in a row without a face after which the session fails. */
    public int maxLostFrames = 10;
    /** Mean luma change inside the face between two frames that counts as the action done. */
    public int actionMotionThreshold = 6;
    public int fanapaiClsImageNumber = 2;
    public boolean saveFanpaiCls;
    public boolean savePackage;
    public boolean saveRgb;
    public boolean saveOriginImage;
    public boolean saveJPEG;
}
