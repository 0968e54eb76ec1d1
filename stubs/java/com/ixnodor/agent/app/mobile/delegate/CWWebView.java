// Stand-in for the APM agent's CWWebView (com.ixnodor agent, not served): the agent's monitored WebView;
// here a plain WebView.
package com.ixnodor.agent.app.mobile.delegate;

import android.content.Context;
import android.webkit.WebView;

public class CWWebView extends WebView {

    public CWWebView(Context context) {
        super(context);
    }
}
