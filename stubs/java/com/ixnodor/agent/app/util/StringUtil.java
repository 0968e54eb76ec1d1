// Stand-in for the APM agent's StringUtil (com.ixnodor agent, not served).
package com.ixnodor.agent.app.util;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
