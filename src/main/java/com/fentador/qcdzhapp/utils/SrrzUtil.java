/*
 * Sends data to a remote service for transformation through two endpoints. encode posts request
 * fields and receives a field map, while decode posts a key and unwraps a nested result string.
 * Both send one form field named parameter holding JSON through AppUtils.doVolley. Both read
 * replies in which a State of 0 means success, Content holds the payload and Msg the error. The
 * class keeps no state, so the calls can happen in any order.
 */
package com.fentador.qcdzhapp.utils;

import android.os.Handler;
import android.os.Message;

import com.fentador.qcdzhapp.callback.MessageCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实人认证
 */
public class SrrzUtil {

    // 跳转认证的WEB链接
    public static final String CER_URL = "http://idcheck.example/AuthWAP/OtherAuth/Auth.aspx";
    // 获取认证秘钥的链接
    public static final String SECRET_URL = "http://idcheck.example:10000/JMT_API/api/Check/getkey";
    // 用于请求认证的key值的地址
    public static final String CER_KEY = "http://idcheck.example:10000/JMT_API/api/OtherAuth/AuthRequest";
    // 读取核验结果的链接
    public static final String CER_RESULT = "http://idcheck.example:10000/JMT_API/api/OtherAuth/GetIDCardInfoHHByID";
    // 密码
    public static final String PWD = "YOUR_PASSWORD";
    // 应用帐号
    public static final String ACOUNT = "YOUR_ACCOUNT";

    /**
     * Name of the status field in every service reply, and again inside the nested reply that
     * decode unwraps.
     */
    private static final String STATUS_STR = "State";
    private static final String ENCODE_URL = "http://idcheck.example:10000/JMT_API/api/CryptUtils/Encrypt";
    private static final String DECODE_URL = "http://idcheck.example:10000/JMT_API/api/CryptUtils/Decrypt";

    /**
     * 加密请求参数
     * @param map   请求参数
     * @param callback  结果回调
     */
    public static void encode(HashMap<String, String> map, MessageCallback<HashMap<String, String>, String> callback) {

        // All request fields travel as one JSON string inside the single form field parameter.
        String parameter = AppUtils.mapToJson(map);

        HashMap<String, String> stringHashMap1 = new HashMap<>(1);
        stringHashMap1.put("parameter", parameter);

        AppUtils.getInstance().doVolley(ENCODE_URL, stringHashMap1, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");

                // A code other than 1 means the request itself failed, and it is reported as a
                // network error.
                if (msg.what != 1) {
                    callback.fail("网络错误");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // Defaults to -1, so a reply without State counts as failure.
                        int status = jsonObject.optInt(STATUS_STR, -1);
                        if (status == 0) {
                            String content = jsonObject.optString("Content");
                            // Content is itself a JSON string, turned into a flat map; the
                            // service's field names reach the callback unchanged.
                            HashMap<String, String> stringStringHashMap = AppUtils.jsonToMap(content);
                            callback.success(stringStringHashMap);
                        } else {
                            String msg1 = jsonObject.optString("Msg");
                            callback.fail(msg1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.fail("数据异常");
                    }
                }

            }
        });
    }


    /**
     * 解密数据
     * @param key    待解密的数据
     * @param callback  结果回调
     */
    public static void decode(String key, MessageCallback<String, String> callback) {

        // The key must not contain quotes or backslashes, since it is placed into the JSON text as
        // is.
        String parameter = "{\"key\":\"" + key + "\"}";

        HashMap<String, String> stringHashMap1 = new HashMap<>(1);
        stringHashMap1.put("parameter", parameter);

        AppUtils.getInstance().doVolley(DECODE_URL, stringHashMap1, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what != 1) {
                    callback.fail("网络异常");
                } else {
                    String value = msg.getData().getString("value");

                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        int status = jsonObject.optInt(STATUS_STR, -1);
                        if (status == 0) {
                            String content = jsonObject.optString("Content");
                            // The reply is nested three levels: outer State/Content, then Content
                            // parsed as JSON holding key, then key parsed again with its own
                            // State/Content/Msg. E.g. {State:0,
                            // Content:'{"key":"{\"State\":0,\"Content\":\"X\"}"}'} ends in
                            // success("X").
                            JSONObject jsonObject1 = new JSONObject(content);
                            String key = jsonObject1.optString("key");

                            JSONObject jsonObject2 = new JSONObject(key);
                            // An inner State other than 0 fails with the inner Msg even though the
                            // outer call succeeded.
                            int status1 = jsonObject2.optInt(STATUS_STR, -1);

                            if (status1 == 0) {
                                String state = jsonObject2.optString("Content");
                                callback.success(state);
                            } else {
                                callback.fail(jsonObject2.optString("Msg", "数据解密失败"));
                            }

                        } else {
                            String msg1 = jsonObject.optString("Msg","数据解密失败");
                            callback.fail(msg1);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Any level that is not valid JSON lands here, including an empty Content
                        // or key, because optString returns "" for a missing field.
                        callback.fail("数据格式异常");
                    }
                }
            }
        });
    }


}
