// Stand-in for com.zhy.http.okhttp.builder.PostStringBuilder (okhttputils, not served here): a POST whose
// body is one string, run on OkHttp.
package com.zhy.http.okhttp.builder;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostStringBuilder {
    private String url;
    private String content;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder build() {
        return this;
    }

    /**
     * No onBefore or onAfter is called here, while okhttputils calls them on the main thread
     * before the request and after its result.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("text/plain;charset=utf-8"), content)).build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed, response's code is : " + r.code());
                    }
                    String body = r.body().string();
                    main.post(() -> callback.onResponse(body));
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, e));
                }
            }
        });
    }
}
