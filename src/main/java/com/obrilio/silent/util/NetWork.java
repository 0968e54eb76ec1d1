/*
 * A single shared instance owns one Volley queue, which the first doVolley call creates with a
 * disk cache under the app cache directory and starts; later calls reuse it. Each call adds one
 * POST request. The request's listeners pass the outcome to send, which posts it to the caller's
 * Handler, so the caller reads it on that Handler's thread.
 */
package com.obrilio.silent.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

import java.io.File;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单 POST 请求；结果交给 Handler：what 1 为返回内容，0 为网络错误，内容都在 "value"
 */
public class NetWork {

    private static final NetWork INSTANCE = new NetWork();

    private RequestQueue mQueue;

    public static NetWork getInstance() {
        return INSTANCE;
    }

    public void doVolley(Context context, String url, final Map params, final Handler handler) {
        // The context is used only here, to locate the cache directory. The lazy check has no
        // locking.
        if (mQueue == null) {
            mQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "silent_volley")), new BasicNetwork(new HurlStack()));
            mQueue.start();
        }
        StringRequest request = new StringRequest(com.android.volley.Request.Method.POST, url,
                response -> send(handler, 1, response),
                error -> send(handler, 0, error.getMessage() == null ? "网络异常" : error.getMessage())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                // params is a raw Map, so each key and value is turned into text with
                // String.valueOf; a null value becomes the text "null". Volley sends the resulting
                // pairs as the form body.
                for (Object key : params.keySet()) {
                    map.put(String.valueOf(key), String.valueOf(params.get(key)));
                }
                return map;
            }
        };
        // 图片较大，给足上传时间，不重发
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        mQueue.add(request);
    }

    private static void send(Handler handler, int what, String value) {
        // obtainMessage binds the message to this handler, so sendMessage delivers it to that
        // handler's queue.
        Message message = handler.obtainMessage(what);
        Bundle data = new Bundle();
        data.putString("value", value);
        message.setData(data);
        handler.sendMessage(message);
    }
}
