// Stand-in for the face SDK's log helper (com.cytalin libcommon, not served): writes to android.util.Log.
package com.cytalin.libcommon.utility;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void wtf(String tag, String msg) {
        Log.wtf(tag, msg);
    }
}
