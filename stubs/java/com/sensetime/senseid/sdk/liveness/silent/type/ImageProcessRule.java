// Stand-in for the SenseTime SenseID silent liveness SDK: processing applied to the result images.
package com.sensetime.senseid.sdk.liveness.silent.type;

public class ImageProcessRule {
    private final ImageCropRule mCropRule;

    private ImageProcessRule(ImageCropRule cropRule) {
        mCropRule = cropRule;
    }

    public ImageCropRule getImageCropRule() {
        return mCropRule;
    }

    public static class Configure {
        private ImageCropRule mCropRule = new ImageCropRule(1.f, 1.f);

        public Configure setImageCropRule(ImageCropRule cropRule) {
            mCropRule = cropRule;
            return this;
        }

        public ImageProcessRule build() {
            return new ImageProcessRule(mCropRule);
        }
    }
}
