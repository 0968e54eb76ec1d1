// Stand-in for com.alipay.sdk.app.AuthTask of the served alipaysdk-android: the served AuthTask
// signs the user in through the Alipay app or on Alipay's own servers (mobilegw.alipay.com), and
// neither can be had here. This one answers as Alipay does when no authorisation was given:
// resultStatus 4000 ("operation failed") and no auth code. Only a test's own call (setAnswer)
// gives one answer of its choice, e.g. resultStatus 9000 with "result_code=200&auth_code=...".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> answer;

    public AuthTask(Activity activity) {
    }

    /** The answer the next authV2 call gives (once); afterwards it answers not-authorised again. */
    public static synchronized void setAnswer(Map<String, String> next) {
        answer = next;
    }

    /**
     * Ignores authInfo and isShowLoading, which Alipay's AuthTask uses for its request and
     * spinner.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        synchronized (AuthTask.class) {
            Map<String, String> result = answer;
            answer = null;
            if (result != null) {
                return result;
            }
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "支付宝授权失败");
        result.put("result", "");
        return result;
    }
}
