// Stand-in for the SenseTime SenseID silent liveness SDK: the detection listener (called on the main thread).
package com.sensetime.senseid.sdk.liveness.silent;

public interface OnAdvancedLivenessListener {
    void onInitialized();

    void onFaceStatusChanged(int trackingState, FaceOcclusion occlusionState, int distanceState, int illuminationState);

    void onSuccess(LivenessResult livenessResult);

    void onFailure(LivenessResult livenessResult);
}
