// Stand-in for the APM agent's SocketInjector (com.ixnodor agent, not served): the helpers the
// instrumented sockets time and name their events with. It records no DNS look-ups, so a DNS time
// is 0.
package com.ixnodor.agent.app.mobile.g2;

import java.net.InetAddress;

public class SocketInjector {

    public static float countDurationNanoToMilli(long startNano, long endNano) {
        return (endNano - startNano) / 1000000f;
    }

    public static String initSocketID(String hostAddress) {
        return hostAddress + "_" + System.nanoTime();
    }

    public static String getKey(InetAddress address) {
        return address == null ? "" : address.getHostName();
    }

    public static float getDuration(String key) {
        return 0;
    }
}
