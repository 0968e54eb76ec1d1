// Stand-in for com.mylhyl.zxing.scanner.ScannerOptions (zxing scanner view library, not served here):
// the sound played when a code is read.
package com.mylhyl.zxing.scanner;

public class ScannerOptions {
    final int mediaResId;

    private ScannerOptions(int mediaResId) {
        this.mediaResId = mediaResId;
    }

    public static class Builder {
        private int mediaResId;

        public Builder setMediaResId(int resId) {
            mediaResId = resId;
            return this;
        }

        public ScannerOptions build() {
            return new ScannerOptions(mediaResId);
        }
    }
}
