/*
 * Holds the result of a signature lookup: a success flag, a SignPersonBean payload and a message
 * that falls back to a fixed failure text when missing.
 */
package com.fentador.qcdzhapp.bean;

import android.text.TextUtils;

public class QrCodeSignBean {
    /*===========================================签名接口==================================================*/

    private boolean success;
    private SignPersonBean object;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public SignPersonBean getObject() {
        return object;
    }

    public void setObject(SignPersonBean object) {
        this.object = object;
    }

    public String getMsg() {
        // TextUtils.isEmpty treats both null and "" as missing, so this getter never returns null
        // or an empty string.
        return TextUtils.isEmpty(msg) ? "获取签名信息失败" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
