/*
 * Runs account operations for the current user: it clears the locally stored session, and it sends
 * password change, profile update, user lookup and account removal requests to endpoints that
 * AppUtils resolves by key. Each request builds a parameter map, posts it through doVolley and
 * reads the reply in a Handler. A what of 1 means a body arrived, and that body is read for a
 * success flag and an optional msg; any other what is reported as a network failure. Results reach
 * the caller only through MessageCallback success or fail.
 */
package com.fentador.qcdzhapp.user.dao;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.UserBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.kotlin.bean.ThirdUserBean;
import com.fentador.qcdzhapp.user.callback.UserListener;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.EncodeUtil;
import com.fentador.qcdzhapp.utils.LogUtil;
import com.fentador.qcdzhapp.utils.SystemUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserModel {
    /**
     * Sets each stored session string to null, then turns isLogin off and relogin on. The listener
     * may be null, in which case only the stored state changes; otherwise success fires before
     * this method returns.
     */
    public void quite(UserListener listener) {
        SystemUtil.setSharedString("user", null);
        SystemUtil.setSharedString("userName", null);
        SystemUtil.setSharedString("cerType", null);
        SystemUtil.setSharedString("userId", null);
        SystemUtil.setSharedString("token", null);
        SystemUtil.setSharedString("encryptedPhone", null);
        SystemUtil.setSharedBoolean("isLogin", false);
        SystemUtil.setSharedBoolean("relogin", true);
        if (listener != null) {
            listener.success();
        }
    }

    /**
     * Both passwords are RSA encoded through EncodeUtil and sent with encode set to "1". phoneCode
     * is added only when it is not empty, so the map holds four or five entries.
     */
    public void changePassword(String loginname, String oldPass, String newPass, String phoneCode, MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getUrl("resetPWD");

        HashMap<String, String> params = new HashMap<>(5);
        params.put("loginname", loginname);
        params.put("encode", "1");
        params.put("password", EncodeUtil.pwdRsaEncode(oldPass));
        params.put("password1", EncodeUtil.pwdRsaEncode(newPass));
        if (!TextUtils.isEmpty(phoneCode)) {
            params.put("phoneCode", phoneCode);
        }
        params.put("token", SystemUtil.getSharedString("token"));

        // new Handler() with no arguments binds to the calling thread's Looper, so this method
        // must be called from a thread that has one.
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == 1) {
                    try {
                        String result = msg.getData().getString("value");
                        JSONObject object = new JSONObject(result);
                        // A missing success field counts as false, and optString then returns an
                        // empty string if msg is also missing.
                        if (object.optBoolean("success", false)) {
                            callback.success("修改密码成功");
                        } else {
                            callback.fail(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常，请稍后再试");
                    }
                } else {
                    callback.fail("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Only name and token are always sent. The other inputs are added only when they are not
     * empty, under these keys: jrdh as phone, dzyx as email, lxdh as code, ywlxr as personName and
     * zjhm as cerNo.
     */
    public void changeUserInfo(String qymc, String ywlxr, String zjhm, String lxdh, String jrdh, String dzyx, MessageCallback<Boolean, String> callback) {
        String url = AppUtils.getInstance().getUrl("yhxxwh");

        HashMap<String, String> params = new HashMap<>(8);
        params.put("name", qymc);
        params.put("token", SystemUtil.getSharedString("token"));
        if (!TextUtils.isEmpty(jrdh)) {
            params.put("phone", jrdh);
        }
        if (!TextUtils.isEmpty(dzyx)) {
            params.put("email", dzyx);
        }
        if (!TextUtils.isEmpty(lxdh)) {
            params.put("code", lxdh);
        }
        if (!TextUtils.isEmpty(ywlxr)) {
            params.put("personName", ywlxr);
        }
        if (!TextUtils.isEmpty(zjhm)) {
            params.put("cerNo", zjhm);
        }
        // 日志中不输出 token
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.e("修改个人信息参数：" + logParams.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                String result = msg.getData().getString("value");
                LogUtil.e("修改结果：" + result);
                if (msg.what == 1) {
                    try {

                        JSONObject object = new JSONObject(result);
                        // optBoolean without a default returns false when the field is absent.
                        if (object.optBoolean("success")) {
                            callback.success(true);
                        } else {
                            callback.fail(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常，请稍后再试");
                    }
                } else {
                    callback.fail("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * The token is passed in rather than read from storage. A reply body is parsed with Gson into
     * ThirdUserBean, and on success its embedded data is handed on; without a body, the app's
     * string resource text is reported.
     */
    public void getEntUserByToken(String token, MessageCallback<UserBean, String> callback) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("token", token);
        String url = AppUtils.getInstance().getUrl("getUserByNxToken");
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                String result = msg.getData().getString("value");

                if (msg.what == 1) {
                    ThirdUserBean data = new Gson().fromJson(result, ThirdUserBean.class);
                    if (data.getSuccess()) {
                        callback.success(data.getData());
                    } else {
                        callback.fail(data.getMsg());
                    }
                } else {
                    callback.fail(AppUtils.getInstance().getApp().getString(R.string.zsgs_get_token_fail));
                }
                return true;
            }
        }));
    }

    /**
     * Sends only the stored token, and it does not clear the local session, which callers must do
     * separately through quite.
     */
    public void destroyUser(MessageCallback<Boolean,String> callback) {
        String url = AppUtils.getInstance().getUrl("destroyUser");

        HashMap<String, String> params = new HashMap<>(2);
        params.put("token", SystemUtil.getSharedString("token"));
        // 日志中不输出 token
        HashMap<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.e("注销账号："+logParams.toString());
        AppUtils.getInstance().doVolley(url, params, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                String result = msg.getData().getString("value");
                LogUtil.e("注销账号："+result);
                if (msg.what == 1) {
                    try {

                        JSONObject object = new JSONObject(result);
                        if (object.optBoolean("success")) {
                            callback.success(true);
                        } else {
                            callback.fail(object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常，请稍后再试");
                    }
                } else {
                    callback.fail("网络异常，请稍后再试");
                }
            }
        });
    }
}
