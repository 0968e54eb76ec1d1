/*
 * Decodes image files into downscaled, upright, landscape bitmaps and writes bitmaps out as JPEG.
 * decodeBitmapFixed reads the image bounds first, picks a sample size from the pixel limits, and
 * decodes through BitmapInjector. It then applies the EXIF rotation from readExifRotation, plus an
 * extra 90-degree turn for portrait results, each through rotateBitmap. saveBitmap is separate
 * from the decode path.
 */
package com.tencent.authsdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.ixnodor.agent.app.mobile.g2.BitmapInjector;
import com.tencent.authsdk.core.AppContext;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {
    public static Context appContext = AppContext.getContext();


    /**
     * Uses the same degree mapping as FileUtils.readExifRotation, but a missing tag defaults to
     * ORIENTATION_NORMAL. Unknown values and read failures give 0.
     */
    public static int readExifRotation(String imagePath) {
        int exifRotation = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(imagePath);
            exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        int degrees = 0;
        switch (exifRotation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
        }
        return degrees;
    }


    /**
     * Rotates about the bitmap centre with filtering. The input is recycled, so callers must use
     * only the returned bitmap. Zero degrees or a null bitmap returns the argument unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);
            Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
            bitmap.recycle();
            return b;
        }
        return bitmap;
    }


    /**
     * Always requests rotation correction.
     */
    public static Bitmap decodeBitmap(String imagePath, int pixUpper,
            int pixLower) {
        boolean fixRotation = true;
        Bitmap pictureBitmap = decodeBitmapFixed(imagePath, pixUpper, pixLower,
                fixRotation);
        return pictureBitmap;
    }


    public static Bitmap decodeBitmapFixed(String imagePath, int pixUpper,
            int pixLower, boolean fixRotation) {

        Bitmap bitmap = null;
        if (new File(imagePath).exists()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The first pass decodes only the dimensions into opts, with no pixels.
            opts.inJustDecodeBounds = true;
            opts.inSampleSize = 1;
            BitmapInjector.decodeFile(imagePath, opts, "android.graphics.BitmapFactory", "decodeFile");
            int h = opts.outHeight;
            int w = opts.outWidth;
            float heightScale = (float) h / pixLower;
            float widthScale = (float) w / pixUpper;
            // The larger ratio wins, rounded up. For example, a 4000x3000 file with pixUpper 1280
            // and pixLower 720 gives widthScale 3.125 and heightScale about 4.17, so inSampleSize
            // is 5. pixUpper bounds the width and pixLower bounds the height.
            opts.inSampleSize = (int) Math.ceil(heightScale < widthScale ? widthScale : heightScale);
            opts.inJustDecodeBounds = false;
            bitmap = BitmapInjector.decodeFile(imagePath, opts, "android.graphics.BitmapFactory", "decodeFile");
        }
        // This runs even when the file is missing; rotateBitmap then passes the null bitmap
        // through.
        if (fixRotation) {
            int degree = readExifRotation(imagePath);
            bitmap = rotateBitmap(bitmap, degree);
            // Force landscape orientation
            if (bitmap != null && bitmap.getWidth() < bitmap.getHeight()) {
                // A 3000x4000 result becomes 4000x3000, while square bitmaps stay as they are.
                bitmap = rotateBitmap(bitmap, 90);
            }
        }

        return bitmap;
    }


    /**
     * Creates the folder if needed, writes bm as quality-100 JPEG to path/picName and returns that
     * path. The path is returned even when writing fails; the exception is only printed.
     */
    public static String saveBitmap(Bitmap bm, String path, String picName) {
        File folderFile = new File(path);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }
        String picPath = path + "/" + picName;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(picPath);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return picPath;
    }

}
