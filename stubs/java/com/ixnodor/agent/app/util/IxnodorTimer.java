// Stand-in for the APM agent's IxnodorTimer (com.ixnodor agent, not served): the agent's clock,
// here the device's wall clock.
package com.ixnodor.agent.app.util;

public class IxnodorTimer {

    public static long getIxnodorTimeMilli() {
        return System.currentTimeMillis();
    }
}
