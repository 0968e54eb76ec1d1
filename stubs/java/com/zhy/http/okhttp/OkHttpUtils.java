// Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils, not served here): request builders that run
// on one shared OkHttp client.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }
}
