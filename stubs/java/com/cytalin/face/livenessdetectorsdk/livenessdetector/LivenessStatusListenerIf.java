// Stand-in for the face SDK's detection listener (com.cytalin livenessdetector, not served); called on the
// main thread by LivenessWorker.
package com.cytalin.face.livenessdetectorsdk.livenessdetector;

import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.CytalinFaceInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;

import java.util.ArrayList;

public interface LivenessStatusListenerIf {
    void onFrameDetected(int currentAction, int score, int status, int goodFrameIndex, CytalinFaceInfo faceInfo,
                         ArrayList<Integer> actionStdScoreList);

    void onActionChanged(int lastActionScore, int lastGoodFrameIndex, int currentAction, int actionIndex, CytalinFaceInfo faceInfo);

    void onLivenessSuccess(LivenessDetectionFrames frames, CytalinFaceInfo faceInfo);

    void onLivenessFail(int reason, LivenessDetectionFrames frames);
}
