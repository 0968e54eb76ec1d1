package cn.org.bjca.livecheckplugin.core;

import org.json.JSONObject;

/**
 * Hands the liveness screen's result (data, errcode, errmsg) to the callback of the host that
 * started it, once.
 */
public final class LiveResultSender {

    public interface ResultCallback {
        void onResult(JSONObject result);
    }

    /**
     * Only one callback is held; a later setCallback replaces one that has not been answered.
     */
    private static ResultCallback callback;

    private LiveResultSender() {
    }

    public static void setCallback(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    public static void sendResult(JSONObject result) {
        ResultCallback target = callback;
        // Cleared before the call, so only the first result reaches the callback. A later send, or
        // a null result, reaches nobody.
        callback = null;
        if (target != null) {
            target.onResult(result);
        }
    }
}
