/*
 * Builds the registration form, posts it through AppUtils.doVolley, and turns the reply into a
 * success or fail call on the given MessageCallback. The reply arrives as a Handler message whose
 * data holds the response body under "value", which is parsed as BaseInfo.
 */
package com.fentador.qcdzhapp.regist.dao;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.BaseInfo;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.EncodeUtil;

import java.util.HashMap;

public class RegisterModel {

    @Deprecated
    public void loadRegister(String username, String pwd, String code, String email, String agentName, String agentCerNo, String agentTelephone, final MessageCallback<String, String> callback) {
        String url = AppUtils.getInstance().getUrl("yhzc");
        HashMap<String, String> map = new HashMap<>(7);
        map.put("username", username);
        map.put("password", EncodeUtil.pwdRsaEncode(pwd));
        map.put("encode", "1");
        map.put("agentName", agentName);
        map.put("agentCerNo", agentCerNo);
        map.put("phone", agentTelephone);
        map.put("email", email);
        map.put("phoneCode", code);
        map.put("nocheckMsg", "1");

        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one; the callback then runs on that thread.
        AppUtils.getInstance().doVolley(url, map, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Any what other than 1 gets a fixed network message; otherwise the server's own
                // message is passed on for both outcomes.
                if (msg.what != 1) {
                    callback.fail("网络异常");
                } else {
                    String value = msg.getData().getString("value");
                    BaseInfo info = new Gson().fromJson(value, BaseInfo.class);
                    if (info.isSuccess()) {
                        callback.success(info.getMsg());
                    } else {
                        callback.fail(info.getMsg());
                    }
                }
            }
        });
    }

}
