// Stand-in for com.mylhyl.zxing.scanner.decode.QRDecode (zxing scanner view library, not served here):
// decodes the code in an image file with zxing core.
package com.mylhyl.zxing.scanner.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.client.result.ResultParser;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.util.EnumMap;
import java.util.Map;

public class QRDecode {

    public static void decodeQR(String path, OnScannerCompletionListener listener) {
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        Result result = bitmap == null ? null : decode(bitmap);
        listener.onScannerCompletion(result, result == null ? null : ResultParser.parseResult(result), bitmap);
    }

    /** The code in the bitmap, or null. */
    public static Result decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    public static Result decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
        } catch (NotFoundException e) {
            return null;
        }
    }
}
