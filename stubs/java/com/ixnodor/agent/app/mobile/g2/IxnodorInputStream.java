// Stand-in for the APM agent's IxnodorInputStream (com.ixnodor agent, not served): the socket's
// input stream as given; it records nothing.
package com.ixnodor.agent.app.mobile.g2;

import java.io.FilterInputStream;
import java.io.InputStream;

public class IxnodorInputStream extends FilterInputStream {

    public IxnodorInputStream(InputStream in, String socketId, String clientIP, String serverIP, int serverPort) {
        super(in);
    }
}
