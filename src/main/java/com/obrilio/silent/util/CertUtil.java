/*
 * Turns a bitmap into Base64 JPEG text for upload.
 */
package com.obrilio.silent.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 认证工具
 */
public class CertUtil {

    /**
     * 图片转 Base64（JPEG）
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap gives null instead of an empty string.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP yields a single line with no inserted line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
