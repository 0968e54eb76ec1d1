/*
 * Applies for, retrieves and verifies a signing certificate through the BJCA Signet SDK and the
 * app's own server. applyBjca posts the user's details through AppUtils.doVolley, and the reply is
 * handled on a Handler. The server's return code then chooses one of three paths: register with
 * the SDK, offer retrieval through findBackBjca, or map the code to a message from an asset file.
 * checkBjcaDeviceId asks the server for devices tied to an msspId and compares the newest one with
 * the local SDK device id. Results reach the caller through MessageCallback.fail or success.
 */
package com.fentador.qcdzhapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.org.bjca.signet.component.core.activity.SignetToolApi;
import cn.org.bjca.signet.component.core.bean.results.GetDeviceIdResult;
import cn.org.bjca.signet.sdk.SignetSDKInstance;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.fentador.qcdzhapp.bean.BjcaDeviceBean;
import com.fentador.qcdzhapp.bean.BjcaRegistBean;
import com.fentador.qcdzhapp.bjca.BjcaConatnt;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.config.GsConfig;
import com.fentador.qcdzhapp.weigt.NotifyDialog;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton; each call to getUtil replaces mContext, so dialogs and SDK calls use the Activity
 * passed most recently.
 */
public class BjcaUtil {

    /**
     * These are compared as strings against the reply's returnCode: "200" leads to registration,
     * and either repeat code leads to the retrieval dialog.
     */
    private static final String BJCA_APPLY_REPEAT1 = "700";
    private static final String BJCA_APPLY_REPEAT2 = "705";
    private static final String BJCA_APPLY_SUCCESS_CODE = "200";
    private static final String SUCCESS_STR = "success";
    private static BjcaUtil util;
    private static Activity mContext;

    private BjcaUtil(){}
    /**
     * The method is synchronized so creating the instance and replacing mContext happen together
     * for one caller at a time.
     */
    public static synchronized BjcaUtil getUtil(Activity context){
        if(null==util){
            util = new BjcaUtil();
        }
        mContext = context;
        return util;
    }

    /**
     * 申请北京CA证书
     * @param name 姓名
     * @param cerNo 证件号
     * @param phone 手机号
     * @param bjSdkInstance 北京CA工具类
     * @param callback 回调
     */
    public void applyBjca(String name, String cerNo, String phone, SignetSDKInstance bjSdkInstance, MessageCallback<String, String> callback) {
        // The request keys are name, paperNumber and phone, and the URL is built from
        // GsConfig.AREA and the "getBeiJinCA" key.
        String area = GsConfig.AREA;
        HashMap<String, String> params = new HashMap<>(3);
        params.put("name",name);
        params.put("paperNumber",cerNo);
        params.put("phone",phone);
        String url = AppUtils.getInstance().getUrl(area, "getBeiJinCA");
        LogUtil.e("访问地址："+url);
        LogUtil.e("参数："+params.toString());
        // The reply arrives as a Message where what == 1 marks a received response and the
        // bundle's "value" holds the body or an error text.
        AppUtils.getInstance().doVolley(url, params, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("获取注册码返回值："+value);
                if(msg.what!=1){
                    callback.fail(null==value?"网络异常，获取注册码失败":value);
                }else{
                    // A value that cannot be parsed, or that gives a null bean, is reported as a
                    // failure.
                    BjcaRegistBean bjcaRegistBean = null;
                    try {
                        bjcaRegistBean = new Gson().fromJson(value, BjcaRegistBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (null == bjcaRegistBean) {
                        callback.fail("数据异常，证书申请失败");
                        return true;
                    }
                    String returnCode = bjcaRegistBean.getReturnCode();
                    // On the success code the user QR code from the reply is passed to register on
                    // the SDK with the current Activity, and callback is not invoked on this path.
                    if(TextUtils.equals(BJCA_APPLY_SUCCESS_CODE,returnCode)){
                        String userQrCode = bjcaRegistBean.getUserQrCode();
                        bjSdkInstance.register(mContext,userQrCode);
                    }else if(TextUtils.equals(BJCA_APPLY_REPEAT1,returnCode)
                            ||TextUtils.equals(BJCA_APPLY_REPEAT2,returnCode)){
                        // The dialog leaves the outcome to the user: cancel reports a failure, and
                        // affirm starts retrieval with the same personal details and callback.
                        NotifyDialog dialog = new NotifyDialog(mContext, false, "您已经申请过证书，是否马上找回？");
                        dialog.show();
                        dialog.setLister(new NotifyDialog.OnLister() {
                            @Override
                            public void cancel() {
                                callback.fail("用户取消找回");
                            }

                            @Override
                            public void affirm() {
                                findBackBjca(bjSdkInstance,name, cerNo, phone, callback);
                            }
                        });
                    }else {
                        String msgStr;
                        try {
                            // Any other code is looked up as a key in the bundled
                            // bjca_status_code.json; a missing key gives a generic message, and
                            // unparsable JSON gives a data-error message.
                            String bjcaStatus = BaseUtil.getInstance().getAssetResourceStr("bjca_status_code.json");
                            JSONObject jsonObject = new JSONObject(bjcaStatus);
                            msgStr = jsonObject.optString(returnCode, "未定义错误，证书申请失败");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            msgStr = "数据异常，证书申请失败";
                        }
                        callback.fail(msgStr);
                    }
                }
                return true;
            }

        }));
    }

    /**
     * 找回北京CA证书
     * @param bjsdkInstance 工具类
     * @param name 姓名
     * @param cerNo 证件号
     * @param phone 手机号
     * @param callback 回调
     */
    private void findBackBjca(SignetSDKInstance bjsdkInstance, String name, String cerNo, String phone, MessageCallback<String, String> callback) {
        // This URL is built from a single key with no area, and the phone number is sent under
        // "mobile" rather than "phone".
        String url= AppUtils.getInstance().getUrl("xgsjhm_bj");
        HashMap<String, String> params = new HashMap<>(3);
        params.put("name",name);
        params.put("mobile",phone);
        params.put("paperNumber",cerNo);
        LogUtil.e("请求ur："+":"+url);
        LogUtil.e("请求参数："+params.toString());
        // The no-argument Handler binds to the calling thread's Looper, so the reply is handled on
        // the thread that called this method.
        AppUtils.getInstance().doVolley(url, params, new Handler(){

            @Override
            public void handleMessage(Message msg) {
                String value = msg.getData().getString("value");
                LogUtil.e("修改手机号的返回值："+value);
                if(msg.what!=1){
                    callback.fail(null==value?"网络异常，请稍后再试":value);
                }else{
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        // A missing "success" field counts as false; on true the SDK's
                        // findBackUser runs with the current Activity, otherwise the server's
                        // "msg" is reported.
                        boolean success = jsonObject.optBoolean(SUCCESS_STR, false);
                        if(success){
                            bjsdkInstance.findBackUser(mContext,name,cerNo);
                        }else{
                            String msg1 = jsonObject.optString("msg", "数据异常，请稍后再试");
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
     * 检查设备是否存在
     * @param area 辖区
     * @param msspId msspId
     * @param callback 回调
     */
    public void checkBjcaDeviceId(String area, String msspId, MessageCallback<String, Integer> callback) {
        String url = AppUtils.getInstance().getUrl(area, "checkBjca");
        HashMap<String, String> bjcaParams = new HashMap<>(1);
        bjcaParams.put("msspId", msspId);
        LogUtil.e(String.format("查询地址：%s，查询参数：%s",url,bjcaParams.toString()));
        // msg.what is not checked here: an empty or error reply fails inside the try and ends in
        // fail(2).
        AppUtils.getInstance().doVolley(url, bjcaParams, new Handler(msg -> {
            String value = msg.getData().getString("value");
            LogUtil.e(String.format("msspId:%s,查询到设备信息:%s", msspId, value));
            try {
                BjcaDeviceBean bean = new Gson().fromJson(value, BjcaDeviceBean.class);
                // fail(3) is reported when the server says the request was unsuccessful, and
                // fail(2) covers every other negative outcome below.
                if (bean.isSuccess()) {
                    List<BjcaDeviceBean.DataBean> data = bean.getData();
                    if (null == data) {
                        callback.fail(2);
                    } else {
                        StringBuilder builder =new StringBuilder();
                        int size = data.size();
                        // A single entry is taken as is, and its date is not parsed.
                        if (size == 1) {
                            BjcaDeviceBean.DataBean dataBean = bean.getData().get(0);
                            builder.append(dataBean.getId());
                        } else {
                            // 取日期最新的设备id
                            long maxDate = 0;
                            for (int i = 0; i < size; i++) {
                                BjcaDeviceBean.DataBean dataBean = data.get(i);
                                // Unparsable dates become 0 and so never pass the maxDate check;
                                // if every date fails, deviceId stays "", and an empty list also
                                // leaves it "".
                                long date = BaseUtil.getInstance().getTime(dataBean.getDate(), "yyyy-MM-dd HH:mm:ss");
                                if (date > maxDate) {
                                    if(builder.length()>0){
                                        builder.delete(0,builder.length());
                                    }
                                    builder.append(dataBean.getId());
                                    maxDate = date;
                                }
                            }
                        }
                        final Context context = AppUtils.getInstance().getApp();
                        String deviceId = builder.toString();
                        LogUtil.e("服务端最新id："+deviceId);
                        // The local id is used only when the SDK reports its success code, and
                        // otherwise stays "".
                        GetDeviceIdResult deviceIdResult = SignetToolApi.getDeviceId(context);
                        String localId = "";
                        if (BjcaConatnt.INSTANCE.getSUCCESS_CODE().equals(deviceIdResult.getErrCode())) {
                            localId = deviceIdResult.getDeviceId();
                        }
                        LogUtil.e("本地设备Id:" + localId);
                        // The check passes when the server id contains the non-empty local id, not
                        // only when the two are equal.
                        if (!TextUtils.isEmpty(localId) && deviceId.contains(localId)) {
                            callback.success("证书有效");
                        } else {
                            callback.fail(2);
                        }
                    }
                }else{
                    callback.fail(3);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception in parsing or comparison ends in fail(2).
                callback.fail(2);
            }
            return true;
        }));
    }

}
