/*
 * Reads only the drawable's bounds, sizes the view's layout to the given width and the matching
 * height, then stretches the image to fill that box.
 */
package com.fentador.qcdzhapp.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows a drawable at the given width, the height following its proportions.
 */
public class ImageUtil {

    public static void showImage(Context context, int width, ImageView imageView, int resId) {
        if (context == null || imageView == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating the bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // When outWidth is 0, for example for a resource that does not decode as a bitmap, the
        // layout size is left unchanged and the division below is avoided.
        if (params != null && options.outWidth > 0) {
            params.width = width;
            // Widened to long so the product cannot overflow int. For example, width 1080 and an
            // image of 600 by 400 give 1080*400/600 = 720.
            params.height = (int) ((long) width * options.outHeight / options.outWidth);
            imageView.setLayoutParams(params);
        }
        // FIT_XY fills the computed box exactly; with the ratio kept above this does not distort
        // the picture.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(resId);
    }
}
