// Stand-in for the APM agent's CWWebViewUtil (com.ixnodor agent, not served): the agent would add its
// monitoring script interface to the page; the stand-in logs the call and changes nothing.
package com.ixnodor.agent.app.mobile.delegate;

import android.util.Log;
import android.webkit.WebView;

public class CWWebViewUtil {

    public static void addJavascriptInterface(WebView webView, String className) {
        Log.v("[IXNODOR]", "web view monitored in " + className);
    }
}
