package com.obrilio.commlib.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * System helpers of the common library.
 */
public class SystemUtils {

    /** Closes the soft keyboard shown for the view's window. */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing for a null view or service. A view not attached to a window has no token
        // and hides nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
