// Stand-in for the SenseTime SenseID silent liveness SDK: how the face crop is cut from the passing frame
// (scale of the face box, offset, and whether to crop at all).
package com.sensetime.senseid.sdk.liveness.silent.type;

public class ImageCropRule {
    final float mWidthScale;
    final float mHeightScale;
    int mOffsetX;
    int mOffsetY;
    boolean mCrop = true;

    public ImageCropRule(float widthScale, float heightScale) {
        mWidthScale = widthScale;
        mHeightScale = heightScale;
    }

    public ImageCropRule setOffsetX(int offsetX) {
        mOffsetX = offsetX;
        return this;
    }

    public ImageCropRule setOffsetY(int offsetY) {
        mOffsetY = offsetY;
        return this;
    }

    public ImageCropRule setCrop(boolean crop) {
        mCrop = crop;
        return this;
    }

    /**
     * The crop box for a face box [left, top, right, bottom] in an image of the given size.
     */
    public int[] apply(int[] face, int width, int height) {
        if (!mCrop) {
            return new int[]{0, 0, width, height};
        }
        float cx = (face[0] + face[2]) / 2f + mOffsetX;
        float cy = (face[1] + face[3]) / 2f + mOffsetY;
        float halfW = (face[2] - face[0]) * mWidthScale / 2f;
        float halfH = (face[3] - face[1]) * mHeightScale / 2f;
        return new int[]{Math.max(0, (int) (cx - halfW)), Math.max(0, (int) (cy - halfH)),
                Math.min(width, (int) (cx + halfW)), Math.min(height, (int) (cy + halfH))};
    }
}
