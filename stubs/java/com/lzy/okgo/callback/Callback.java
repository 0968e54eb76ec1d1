// Stand-in for com.lzy.okgo.callback.Callback (the OkGo HTTP library, not served here).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    /** Runs on the calling thread of OkHttp: turns the raw response into T. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** The methods below run on the main thread. */
    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void uploadProgress(Progress progress);
}
