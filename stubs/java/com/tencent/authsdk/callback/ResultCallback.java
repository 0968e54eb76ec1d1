// Stand-in for the Tencent real-name auth SDK's ResultCallback (com.tencent.authsdk, not served):
// what HttpRequestTask hands a request's answer to.
package com.tencent.authsdk.callback;

import org.json.JSONObject;

public interface ResultCallback {
    void onSuccess(JSONObject result);

    void onError(int code, String msg, JSONObject result);
}
