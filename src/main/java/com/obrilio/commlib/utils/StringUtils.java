package com.obrilio.commlib.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text checks of the common library.
 */
public class StringUtils {

    public static boolean isEmpty(String text) {
        // True for null, "" and whitespace-only text such as "  ".
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    /** Whether a field holds no text but blanks. */
    public static boolean checkTextIsEmpty(TextView view) {
        // A null view also counts as empty.
        return view == null || isEmpty(view.getText().toString());
    }
}
