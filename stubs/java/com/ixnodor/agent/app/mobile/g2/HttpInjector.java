// Stand-in for the APM agent's HttpInjector (com.ixnodor agent, not served): logs the URL and opens the
// connection as URL.openConnection does.
package com.ixnodor.agent.app.mobile.g2;

import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class HttpInjector {

    public static URLConnection openConnection(URL url) throws IOException {
        Log.v("[IXNODOR]", "open " + url);
        return url.openConnection();
    }
}
