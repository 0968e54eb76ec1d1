package com.fentador.qcdzhapp.utils;

import android.util.Log;

/**
 * The module's log: error and info lines under one tag, or the caller's own tag.
 */
public class LogUtil {
    private static final String TAG = "qcdzhapp";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf keeps a null message away from Log, which throws on null.
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
