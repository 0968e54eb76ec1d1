/*
 * Receives calls from the page through one method exposed to JavaScript and parses the JSON into a
 * FunctionBean. Each known function is handed to HtmlCallBack on the activity's UI thread. Calls
 * that do not parse or carry no function name are dropped, and unknown names are logged.
 */
package com.fentador.qcdzhapp.web.bean;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.web.callback.HtmlCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * The JS bridge of the real-name web page (window.AndroidTPJSBridge): the page calls
 * callHandler('{"function":"recordCheckVideo","params":{..}}') and the screen does that function on
 * its own thread; its answer goes back through TPJSBridge.callBack('TPJSCoreBridge_<function>_SuccessCallBack', ..).
 */
public class HtmlObject {
    private final Activity activity;
    private final HtmlCallBack callBack;

    public HtmlObject(Context context, WebView webView, Activity activity, HtmlCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    /**
     * Only annotated methods can be called from page script, and they run on a WebView background
     * thread, not the UI thread.
     */
    @JavascriptInterface
    public void callHandler(String json) {
        final FunctionBean bean;
        try {
            // Malformed JSON throws JsonSyntaxException, which is logged and the call is dropped.
            bean = new Gson().fromJson(json, FunctionBean.class);
        } catch (JsonSyntaxException e) {
            LogUtil.e("页面调用参数错误：" + json);
            return;
        }
        // Gson returns null for an empty input, and a call without a function name has nothing to
        // dispatch.
        if (bean == null || bean.getFunction() == null) {
            return;
        }
        // The callbacks work with views, so dispatch moves to the UI thread. bean is final so the
        // lambda can capture it.
        activity.runOnUiThread(() -> {
            // Names must match exactly, case included. Any other name falls to the default branch
            // and is only logged.
            switch (bean.getFunction()) {
                case "openGovAuth":
                    callBack.openGovAuth(bean);
                    break;
                case "recordCheckVideo":
                    callBack.recordCheckVideo(bean);
                    break;
                case "openFile":
                    callBack.openFile(bean);
                    break;
                default:
                    LogUtil.e("页面调用了未知方法：" + bean.getFunction());
                    break;
            }
        });
    }
}
