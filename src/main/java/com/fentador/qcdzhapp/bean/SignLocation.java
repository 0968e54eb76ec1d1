/*
 * Carries a signature-position response: a success flag, a message with a fixed fallback text, and
 * a list of integer lists that the getter returns exactly as stored.
 */
package com.fentador.qcdzhapp.bean;

import android.text.TextUtils;

import java.util.List;

public class SignLocation {


    /*===========================================签名位置==================================================*/

    private boolean success;
    private List<List<Integer>> object;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        // An empty string counts as missing too, so both null and "" give the fallback text.
        return TextUtils.isEmpty(msg) ? "获取签名位置失败" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObject(List<List<Integer>> object) {
        this.object = object;
    }

    public List<List<Integer>> getObject() {
        return object;
    }
}
