package cn.org.bjca.signet.component.core.dialog;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

/**
 * Base64 for keys, certificates, signatures and images, and the SDK's blank-string check.
 */
public class Base64Codec {

    /**
     * A string of only whitespace counts as empty, the same as null.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static byte[] decode(String value) {
        // Surrounding whitespace is trimmed first, because the basic decoder rejects any character
        // outside the Base64 alphabet.
        return Base64.getDecoder().decode(value.trim());
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /** JPEG bytes of the bitmap, Base64-encoded. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return encode(out.toByteArray());
    }
}
