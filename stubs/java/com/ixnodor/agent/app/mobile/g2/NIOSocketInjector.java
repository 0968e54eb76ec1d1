// Stand-in for the APM agent's NIOSocketInjector (com.ixnodor agent, not served): fills a socket
// event's error fields from the exception.
package com.ixnodor.agent.app.mobile.g2;

import com.ixnodor.agent.app.mobile.events.MSocketEvent;

public class NIOSocketInjector {

    public static void socketErrorEnum(MSocketEvent event, Exception e) {
        event.errorCode = -1;
        event.exceptionInfo = String.valueOf(e);
    }
}
