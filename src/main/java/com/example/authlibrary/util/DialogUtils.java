/*
 * Keeps at most one wait dialog in a static field. Showing a new one first dismisses the old.
 */
package com.example.authlibrary.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待框，同时只显示一个
 */
public class DialogUtils {

    private static ProgressDialog sWaitDialog;

    public static void showWaitDialog(Context context, String message) {
        dissmissWaitDialog();
        sWaitDialog = new ProgressDialog(context);
        sWaitDialog.setMessage(message);
        // Back and outside touches cannot close it; only dissmissWaitDialog does.
        sWaitDialog.setCancelable(false);
        sWaitDialog.show();
    }

    public static void dissmissWaitDialog() {
        if (sWaitDialog != null) {
            try {
                // Any error from dismiss is printed and dropped, and the field is cleared either
                // way.
                sWaitDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sWaitDialog = null;
        }
    }
}
