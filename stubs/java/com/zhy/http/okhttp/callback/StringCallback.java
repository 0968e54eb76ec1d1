// Stand-in for com.zhy.http.okhttp.callback.StringCallback (okhttputils, not served here): the answer
// body as a string, or the error, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Unlike okhttputils, no onBefore, onAfter or inProgress hooks are offered or called.
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
