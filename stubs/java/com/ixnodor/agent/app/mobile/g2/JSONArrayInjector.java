// Stand-in for the APM agent's JSONArrayInjector (com.ixnodor agent, not served): logs the call site and
// builds the JSONArray as org.json does.
package com.ixnodor.agent.app.mobile.g2;

import android.util.Log;

import org.json.JSONArray;

public class JSONArrayInjector {

    public static JSONArray JSONArrayInjector(String className, String methodName) {
        Log.v("[IXNODOR]", "new JSONArray in " + className + "." + methodName);
        return new JSONArray();
    }
}
