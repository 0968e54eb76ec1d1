/*
 * Wraps the two server requests of the signing flow: one fetches the sign group id that the SDK
 * signs, and the other saves the finished signature. Each request builds a form map and calls
 * AppUtils.doVolley. It then reads the reply in a Handler callback, where msg.what == 1 marks a
 * received response whose body sits under "value", and reports through MessageCallback success or
 * fail. A lazily created single instance is shared through getUtil.
 */
package com.fentador.qcdzhapp.newsign.bjca;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.utils.AppUtils;
import com.fentador.qcdzhapp.utils.LogUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BjcaSignUtil {

    private static BjcaSignUtil util;

    private BjcaSignUtil () {}

    public static BjcaSignUtil getUtil(){
        if (null == util) util = new BjcaSignUtil();
        return util;
    }

    /**
     * 获取签名任务ID
     * @param server
     * @param sendMsgId
     * @param randomCode
     * @param callback
     */
    public void getSignData(String server, String sendMsgId, String randomCode, MessageCallback<String, String> callback){

        // With a server value S, the request goes to S/findSignGroupId.action.
        String docUrl = server + "/findSignGroupId.action";

        HashMap<String, String> flags = new HashMap<>(2);
        flags.put("sendMsgId", sendMsgId);
        // randomCode is sent only when it is non-empty, so with an empty code the form holds
        // sendMsgId alone.
        if (!TextUtils.isEmpty(randomCode)){
            flags.put("randomCode", randomCode);
        }
        LogUtil.e("获取docId url:" + docUrl + "，参数：" + flags.toString());

        // new Handler(callback) binds to the calling thread's Looper, so this method must be
        // called from a thread that has one, and the reply is handled on that thread.
        AppUtils.getInstance().doVolley(docUrl, flags, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取docId结果:" + value);
                if (msg.what == 1) {
                    try {
                        JSONObject object = new JSONObject(value);
                        // For {"success":true,"obj":{"signGroupId":"G1"}} the callback gets "G1".
                        // A missing or empty id fails, and "success":false fails with the server's
                        // msg or a default text.
                        if (object.optBoolean("success", false)) {
                            JSONObject object1 = object.optJSONObject("obj");
                            // A missing "obj" makes object1 null here and is treated
                            // as an empty signGroupId.
                            String signGroupId = object1 == null ? "" : object1.optString("signGroupId");
                            if (TextUtils.isEmpty(signGroupId)) {
                                callback.fail("获取签名任务失败");
                            } else {
                                callback.success(signGroupId);
                            }
                        } else {
                            value = object.optString("msg", "获取签名信息出错");
                            callback.fail(value);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail( "获取签名任务信息失败");
                    }
                }else {
                    // Any what other than 1 is a request failure; its body is passed on as the
                    // message, or a network error text when there is no body.
                    value = (null == value) ? "网络异常" : value;
                    callback.fail(value);
                }
                // Returning true marks the message as handled.
                return true;
            }
        }));
    }

    /**
     * 保存CA签名信息
     * @param server
     * @param sendMsgId
     * @param randomCode
     * @param docId
     * @param msspId
     * @param pdfVersion
     * @param callback
     */
    public void saveBjcaSignDate(String server, String sendMsgId, String randomCode, String docId, String msspId, String pdfVersion, MessageCallback<String, String> callback){

        // Posts sendMsgId, msspId, docId, pdfVersion and, if non-empty, randomCode to
        // S/bjcaSignSave.action for a server value S.
        String docUrl = server + "/bjcaSignSave.action";

        HashMap<String, String> flags = new HashMap<>(5);
        flags.put("sendMsgId", sendMsgId);
        flags.put("msspId", msspId);
        flags.put("docId", docId);
        flags.put("pdfVersion", pdfVersion);
        if (!TextUtils.isEmpty(randomCode)) {
            flags.put("randomCode", randomCode);
        }

        AppUtils.getInstance().doVolley(docUrl, flags, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String resp = msg.getData().getString("value");
                if (msg.what == 1) {
                    JSONObject object = null;
                    // A parse error leaves object null, which falls to the failure branch with the
                    // default text instead of throwing.
                    try {
                        object = new JSONObject(resp);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (object != null && object.optBoolean("success", false)) {
                        // Only the reply's success flag is read, and the caller receives a fixed
                        // text rather than anything from the response.
                        callback.success("签名成功");
                    } else {
                        callback.fail(object == null ? "签名保存失败" : object.optString("msg", "签名保存失败"));
                    }
                } else {
                    resp = (null == resp) ? "签名失败，请稍后再试" : resp;
                    callback.fail(resp);
                }
                return true;
            }
        }));
    }

    public void startSign(){

    }
}
