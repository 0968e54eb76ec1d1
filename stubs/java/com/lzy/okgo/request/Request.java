// Stand-in for com.lzy.okgo.request.base.Request (the OkGo HTTP library, not served here): url, params,
// headers and tag of one call, run on OkHttp; results are handed to the callback on the main thread.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.headersMap.putAll(headers.headersMap);
        }
        return (R) this;
    }

    /** The OkHttp request; the callback (may be null) gets upload progress. */
    public okhttp3.Request build(Callback<T> callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return fill(builder, callback).build();
    }

    protected abstract okhttp3.Request.Builder fill(okhttp3.Request.Builder builder, Callback<T> callback);

    protected HttpUrl.Builder urlWithQuery() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return builder;
    }

    public void execute(final Callback<T> callback) {
        final okhttp3.Request request;
        try {
            request = build(callback);
        } catch (IllegalArgumentException e) {
            OkGo.getInstance().getDelivery().post(() -> callback.onError(new Response<>(null, -1, e)));
            return;
        }
        // No onStart or onFinish is called here, while OkGo calls onStart before the request and
        // onFinish after onSuccess or onError.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkGo.getInstance().getDelivery().post(() -> callback.onError(new Response<>(null, -1, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    // Any non-2xx code goes to onError here, with the raw body string as the body.
                    // OkGo itself sends only 404 and codes of 500 and up to onError, and converts
                    // the rest as a success.
                    if (!response.isSuccessful()) {
                        String body = response.body() == null ? null : response.body().string();
                        Throwable error = new IOException("HTTP " + code);
                        OkGo.getInstance().getDelivery().post(() -> callback.onError(new Response<>((T) body, code, error)));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    OkGo.getInstance().getDelivery().post(() -> callback.onSuccess(new Response<>(body, code, null)));
                } catch (Throwable e) {
                    OkGo.getInstance().getDelivery().post(() -> callback.onError(new Response<>(null, code, e)));
                } finally {
                    response.close();
                }
            }
        });
    }
}
