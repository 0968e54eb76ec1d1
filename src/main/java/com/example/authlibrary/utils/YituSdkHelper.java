/*
 * Reads the configured interface address. Starts an authentication by storing its inputs in
 * CallbackHelper and opening SampleLivenessActivity.
 */
package com.example.authlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.example.authlibrary.R;
import com.example.authlibrary.liveness.SampleLivenessActivity;

/**
 * 实人认证入口：保存申请人与回调后打开动作活体检测
 */
public class YituSdkHelper {

    /**
     * 认证接口地址：设置项 "api_url"（默认 SharedPreferences）优先，否则取资源 api_url
     */
    public static String getApiUrl(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("api_url", context.getString(R.string.api_url));
    }

    public static void startYituSdk(Activity activity, String requestToken, String name, String idcard, String mobile, AuthCallback callback) {
        // Stored before the screen starts, so the screen can read them from CallbackHelper. A
        // second call replaces a pending call's callback and applicant.
        CallbackHelper.set(callback, name, idcard, mobile, requestToken);
        activity.startActivity(new Intent(activity, SampleLivenessActivity.class));
    }
}
