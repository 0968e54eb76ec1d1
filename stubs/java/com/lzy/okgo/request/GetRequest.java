// Stand-in for com.lzy.okgo.request.GetRequest (the OkGo HTTP library, not served here): params go into
// the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.callback.Callback;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder fill(okhttp3.Request.Builder builder, Callback<T> callback) {
        return builder.url(urlWithQuery().build()).get();
    }
}
