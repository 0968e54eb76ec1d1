// Stand-in for the SenseTime SenseID silent liveness SDK: which parts of the face are covered
// (status 2 = covered, 0 = clear), worked out by SilentLivenessApi from the frame's pixels.
package com.sensetime.senseid.sdk.liveness.silent;

public class FaceOcclusion {
    private final int mBrow;
    private final int mEye;
    private final int mNose;
    private final int mMouth;

    FaceOcclusion(int brow, int eye, int nose, int mouth) {
        mBrow = brow;
        mEye = eye;
        mNose = nose;
        mMouth = mouth;
    }

    public boolean isOcclusion() {
        return mBrow == 2 || mEye == 2 || mNose == 2 || mMouth == 2;
    }

    public int getBrowOcclusionStatus() {
        return mBrow;
    }

    public int getEyeOcclusionStatus() {
        return mEye;
    }

    public int getNoseOcclusionStatus() {
        return mNose;
    }

    public int getMouthOcclusionStatus() {
        return mMouth;
    }
}
