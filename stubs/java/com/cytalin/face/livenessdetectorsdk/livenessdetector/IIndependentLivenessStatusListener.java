// Stand-in for the face SDK's "independent" listener (com.cytalin livenessdetector, not served): on success
// it gets only the face, and asks for the frame package itself.
package com.cytalin.face.livenessdetectorsdk.livenessdetector;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;

public interface IIndependentLivenessStatusListener extends LivenessStatusListenerIf {
    void onLivenessSuccess(CytalinFaceInfo faceInfo);
}
