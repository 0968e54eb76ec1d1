// Stand-in for the face SDK's face landmarks (com.cytalin livenessdetector, not served), in frame pixels.
package com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype;

import android.graphics.PointF;

public class CytalinFaceInfo {
    public PointF leftEye;
    public PointF rightEye;
    public PointF mouthCenter;
    public PointF chin;
}
