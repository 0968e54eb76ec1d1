// Stand-in for the APM agent's MobileDispatcher (com.ixnodor agent, not served): the instrumented code
// reports thread runs and clicks here; the stand-in logs each call and changes nothing.
package com.ixnodor.agent.app.mobile.events;

import android.util.Log;

import java.util.List;

public class MobileDispatcher {
    private static final String TAG = "[IXNODOR]";
    /** The agent's server-side settings; none are fetched here, so it stays null. */
    public static ServerConfig mServerConfig;

    /** The settings the instrumented sockets read. */
    public static class ServerConfig {
        public boolean isOpenSocket;
    }

    public static void IxnodorThreadStart() {
        Log.v(TAG, "thread start " + Thread.currentThread().getName());
    }

    public static void IxnodorThreadStart(Object runner) {
        Log.v(TAG, "thread start " + runner.getClass().getName());
    }

    public static void IxnodorThreadEnd(String className, String methodName) {
        Log.v(TAG, "thread end " + className + "." + methodName);
    }

    public static void monitorListener(List<Object> args, String className, String methodName, String signature) {
        Log.v(TAG, "listener " + className + "." + signature + " " + args);
    }

    public static void dbinsert(String record, String table, Object event, int type) {
        Log.v(TAG, table + "[" + type + "] " + record);
    }
}
