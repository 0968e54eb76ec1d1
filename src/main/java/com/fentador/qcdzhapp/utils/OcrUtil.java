/*
 * Sends the front and back images of an identity card, already encoded as strings, to the OCR
 * endpoint and reports the recognised fields. The reply is parsed into a DiscernResultBean, and
 * only its ObjBean reaches the callback.
 */
package com.fentador.qcdzhapp.utils;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.Api;
import com.fentador.qcdzhapp.bean.DiscernResultBean;
import com.fentador.qcdzhapp.callback.MessageCallback;

import java.util.HashMap;

/**
 * 身份证识别
 */

public class OcrUtil {

    public static void discernIdCard(String server, String frontBuffer, String backBuffer, final MessageCallback<DiscernResultBean.ObjBean, String> callback) {
        // The base comes from AppUtils.getAppserver(server) rather than from server directly.
        String url = AppUtils.getInstance().getAppserver(server) + Api.OCR_ACTION;
        HashMap<String, String> params = new HashMap<>(2);
        params.put("fileFront", frontBuffer);
        params.put("fileOpposite", backBuffer);
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("识别结果：" + value);
                if (msg.what == 1) {
                    try {
                        DiscernResultBean discernResultBean = new Gson().fromJson(value, DiscernResultBean.class);
                        // success is held as a string; Boolean.parseBoolean accepts only "true"
                        // (case ignored), so null or any other text takes the failure branch.
                        if (Boolean.parseBoolean(discernResultBean.getSuccess())) {
                            DiscernResultBean.ObjBean obj = discernResultBean.getObj();
                            if (obj != null) {
                                callback.success(obj);
                            } else {
                                callback.fail(" 识别失败，结果为空");
                            }
                        } else {
                            Object msg1 = discernResultBean.getMsg();
                            // msg is declared as Object and cast; a non-string value throws
                            // ClassCastException, which the catch below handles.
                            callback.fail(msg1 == null ? "识别失败" : (String) msg1);
                        }
                    } catch (Exception e) {
                        // Gson returns null for an empty body, so getSuccess throws and ends here
                        // too; the raw reply is appended to the message.
                        e.printStackTrace();
                        callback.fail("识别失败，" + value);
                    }
                } else {
                    callback.fail(value == null ? "识别失败" : value);
                }
                return true;
            }
        });
        AppUtils.getInstance().doVolley(url, params, handler);
    }
}
