/*
 * Reads a QR-code signing task from the server and passes on its signer only when that signer has
 * not signed yet. One instance is shared. Each getInstance call replaces the stored static
 * Context, and release clears it and closes any loading dialog a caller placed in the public
 * dialog field.
 */
package com.fentador.qcdzhapp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fentador.qcdzhapp.bean.QrCodeSignBean;
import com.fentador.qcdzhapp.bean.SignPersonBean;
import com.fentador.qcdzhapp.callback.MessageCallback;
import com.fentador.qcdzhapp.weigt.LoadingDialog;

import java.util.HashMap;

/**
 * 二维码相关操作
 */

public class QrCodeUtil {
    private static QrCodeUtil qrCodeUtil;
    /**
     * Held statically and replaced on every getInstance call; release sets it to null.
     */
    private static Context context;
    private static final String TAG = "QrCodeUtil";
    /**
     * Public and assigned by callers; this class only closes it.
     */
    public LoadingDialog dialog;

    public static synchronized QrCodeUtil getInstance(Context mContext) {
        context = mContext;
        if (qrCodeUtil == null) {
            qrCodeUtil = new QrCodeUtil();
        }
        return qrCodeUtil;
    }

    private QrCodeUtil() {

    }

    /**
     * Cancels only when a dialog exists and is currently showing.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public void release() {
        try {
            context = null;
            closeDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 获取签名状态
     *
     * @param server      域名
     * @param sendMsgId  发送id
     * @param randomCode 随机码
     * @param callback        结果回调
     */
    public void checkSignStatus(String server, String sendMsgId, String randomCode, final MessageCallback<SignPersonBean, String> callback) {
        String url = server + "/getSendMsgBySendMsgId.action";
        HashMap<String, String> params = new HashMap<>(1);
        params.put("sendMsgId", sendMsgId);
        // As in the other signing requests, randomCode is added only when non-empty.
        if (!TextUtils.isEmpty(randomCode)) {
            params.put("randomCode", randomCode);
        }
        LogUtil.e(String.format("获取签名信息url：%s，参数：%s", url, params.toString()));
        AppUtils.getInstance().doVolley(url, params, new Handler(msg -> {
            String value = msg.getData().getString("value");
            LogUtil.e(String.format("获取到的签名信息：%s", value));
            if (msg.what == 1) {
                try {
                    QrCodeSignBean qrCodeSignBean = new Gson().fromJson(value, QrCodeSignBean.class);
                    if (qrCodeSignBean.isSuccess()) {
                        SignPersonBean signPersonBean = qrCodeSignBean.getObject();
                        // Only a signed value of exactly "0" passes; null or any other value
                        // reports the user as already signed. A null object makes getSigned throw,
                        // and the catch reports that as a parse failure.
                        if (!TextUtils.equals("0", signPersonBean.getSigned())) {
                            callback.fail("当前用户已签名");
                        } else {
                            callback.success(signPersonBean);
                        }
                    } else {
                        callback.fail(qrCodeSignBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.fail("解析签名人员信息失败");
                }
            } else {
                // TextUtils.isEmpty covers both null and "", so either gets the fixed message.
                callback.fail(TextUtils.isEmpty(value) ? "获取签名信息失败" : value);
            }
            return true;
        }));
    }
}
