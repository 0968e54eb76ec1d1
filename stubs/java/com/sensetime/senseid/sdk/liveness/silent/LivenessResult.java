// Stand-in for the SenseTime SenseID silent liveness SDK: the outcome of one detection.
package com.sensetime.senseid.sdk.liveness.silent;

import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

import java.util.List;

public class LivenessResult {
    private final ResultCode mResultCode;
    private final List<VerifiedFrame> mFrameList;
    private final StImage mCroppedImage;

    LivenessResult(ResultCode resultCode, List<VerifiedFrame> frameList, StImage croppedImage) {
        mResultCode = resultCode;
        mFrameList = frameList;
        mCroppedImage = croppedImage;
    }

    public ResultCode getResultCode() {
        return mResultCode;
    }

    public List<VerifiedFrame> getFrameList() {
        return mFrameList;
    }

    public StImage getCroppedImage() {
        return mCroppedImage;
    }
}
