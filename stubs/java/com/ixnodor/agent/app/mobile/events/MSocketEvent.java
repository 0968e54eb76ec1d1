// Stand-in for the APM agent's MSocketEvent (com.ixnodor agent, not served): one socket event the
// instrumented sockets fill in; its toString forms are what MobileDispatcher.dbinsert logs.
package com.ixnodor.agent.app.mobile.events;

public class MSocketEvent {
    public String sockID = "";
    public String className = "";
    public String methodName = "";
    public String clientIP = "";
    public int clientPort;
    public String serverIP = "";
    public int serverPort;
    public String socketStatus = "";
    public float mDNSTimeMilli;
    public long startConnectTimeMilli;
    public float mConnectDurationTimeMilli;
    public long endConnectTimeMilli;
    public int errorCode;
    public String exceptionInfo = "";
    public long sendDataNum;
    public float sendDataTimeMilli;
    public long sendStartTimeMilli;
    public long sendDataTotalNum;
    public float sendDataTotalTimeMilli;

    private String address() {
        return sockID + " " + clientIP + ":" + clientPort + " -> " + serverIP + ":" + serverPort
                + " status " + socketStatus + " error " + errorCode + " " + exceptionInfo;
    }

    public String toStringConnecting() {
        return "connect " + address() + " dns " + mDNSTimeMilli + "ms start " + startConnectTimeMilli
                + " took " + mConnectDurationTimeMilli + "ms";
    }

    public String toStringSendData() {
        return "send " + address() + " " + sendDataNum + "B in " + sendDataTimeMilli + "ms, total "
                + sendDataTotalNum + "B in " + sendDataTotalTimeMilli + "ms";
    }

    public String toStringDisconnected() {
        return "close " + address() + " at " + endConnectTimeMilli;
    }
}
