// Stand-in for the face SDK's image helper (com.cytalin liblivenesscommon, not served): ARGB pixels to JPEG.
package com.cytalin.liblivenesscommon.utility;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    public static byte[] convertARGBDataToJpegByteArray(int[] argb, int width, int height, int quality) {
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return out.toByteArray();
    }

    /** NV21 (YUV 4:2:0, VU interleaved) to ARGB pixels. */
    public static int[] nv21ToARGB(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                int uv = frameSize + (y >> 1) * width + (x & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                int r = Math.max(0, Math.min(255, luma + (int) (1.402f * v)));
                int g = Math.max(0, Math.min(255, luma - (int) (0.344f * u + 0.714f * v)));
                int b = Math.max(0, Math.min(255, luma + (int) (1.772f * u)));
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }
}
