/*
 * Has only getters, so until something fills the fields by reflection, isSuccess is false and
 * getCode and getMsg are null.
 */
package com.obrilio.silent.util;

/**
 * 认证接口的返回：中间程序看 success，总局认证看 code
 */
public class SilentResponse {

    private boolean success;
    private String code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
