/*
 * Holds one authentication's callback and applicant in static fields, so only one can be pending.
 * Each set replaces all five values, and every getter returns null before set and after clear.
 */
package com.example.authlibrary.utils;

/**
 * 保存当前认证的回调与申请人信息，供活体检测界面取用
 */
public class CallbackHelper {

    private static AuthCallback sAuthCallback;
    private static String sName;
    private static String sIdcard;
    private static String sMobile;
    private static String sRequestToken;

    /**
     * Package-private, so only classes in this package, such as YituSdkHelper, can store them.
     */
    static void set(AuthCallback callback, String name, String idcard, String mobile, String requestToken) {
        sAuthCallback = callback;
        sName = name;
        sIdcard = idcard;
        sMobile = mobile;
        sRequestToken = requestToken;
    }

    public static AuthCallback getAuthCallback() {
        return sAuthCallback;
    }

    public static String getName() {
        return sName;
    }

    public static String getIdcard() {
        return sIdcard;
    }

    public static String getMobile() {
        return sMobile;
    }

    public static String getRequestToken() {
        return sRequestToken;
    }

    public static void clear() {
        set(null, null, null, null, null);
    }
}
