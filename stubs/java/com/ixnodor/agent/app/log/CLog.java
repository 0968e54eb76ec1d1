// Stand-in for the APM agent's CLog (com.ixnodor agent, not served): hands on to android.util.Log.
package com.ixnodor.agent.app.log;

import android.util.Log;

public class CLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
