// Stand-in for the APM agent's BitmapInjector (com.ixnodor agent, not served): logs the call and decodes
// with BitmapFactory as the instrumented call did.
package com.ixnodor.agent.app.mobile.g2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class BitmapInjector {

    public static Bitmap decodeByteArray(byte[] data, int offset, int length, BitmapFactory.Options opts,
                                         String className, String methodName) {
        Log.v("[IXNODOR]", className + "." + methodName + " " + length + "B");
        return BitmapFactory.decodeByteArray(data, offset, length, opts);
    }

    public static Bitmap decodeByteArray(byte[] data, int offset, int length, String className, String methodName) {
        Log.v("[IXNODOR]", className + "." + methodName + " " + length + "B");
        return BitmapFactory.decodeByteArray(data, offset, length);
    }

    public static Bitmap decodeFile(String pathName, BitmapFactory.Options opts, String className, String methodName) {
        Log.v("[IXNODOR]", className + "." + methodName + " " + pathName);
        return BitmapFactory.decodeFile(pathName, opts);
    }
}
