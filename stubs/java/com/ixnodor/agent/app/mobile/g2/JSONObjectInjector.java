// Stand-in for the APM agent's JSONObjectInjector (com.ixnodor agent, not served): the instrumented code
// creates its JSONObjects here; the stand-in logs the call site and builds the object as org.json does.
package com.ixnodor.agent.app.mobile.g2;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectInjector {

    public static JSONObject JSONObjectInjector(String className, String methodName) {
        Log.v("[IXNODOR]", "new JSONObject in " + className + "." + methodName);
        return new JSONObject();
    }

    public static JSONObject JSONObjectInjector(String json, String className, String methodName) throws JSONException {
        Log.v("[IXNODOR]", "parse JSONObject in " + className + "." + methodName);
        return new JSONObject(json);
    }
}
