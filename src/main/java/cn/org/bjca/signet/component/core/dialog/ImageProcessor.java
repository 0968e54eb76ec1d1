/*
 * Prepares a photo file in place. processImage reads the EXIF rotation, decodes a power-of-two
 * subsample, turns the bitmap upright and overwrites the same path as a JPEG at quality 90. The
 * helpers are public and can also be used one at a time.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The SDK's photo handling before upload: decode within a size bound, turn upright by the photo's
 * EXIF orientation, compress, and shrink a card photo in place.
 */
public class ImageProcessor {
    /** Longest side a processed card photo keeps. */
    static final int MAX_SIDE = 1600;

    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Mirrored orientations and any value other than the three rotations give 0, as does a
            // file whose EXIF cannot be read.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new bitmap; a 90 or 270 degree rotation swaps its width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more would still leave either side at or above the
        // request. For example, 4000x3000 with a 1600x1600 request gives sample 2 and a 2000x1500
        // bitmap, so a side can end just under twice the request.
        while (options.outWidth / (sample * 2) >= reqWidth || options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        // The bitmap is encoded and then decoded again, so the result keeps the same pixel size
        // but shows the chosen format's quality loss.
        byte[] data = out.toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** Turns the photo upright and bounds its size, writing it back as JPEG. */
    public static void processImage(String path) throws IOException {
        Bitmap bitmap = rotateBitmap(readPictureDegree(path), decodeSampledBitmap(path, MAX_SIDE, MAX_SIDE, Bitmap.Config.RGB_565));
        // The stream is opened only after decoding and rotation finish, because opening it
        // truncates the very file being read.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
