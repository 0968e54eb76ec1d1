package com.fentador.qcdzhapp.bean;

/**
 * The common answer of the server: {"success":..,"msg":..}, with the phone an SMS went to.
 */
public class BaseInfo {
    private boolean success;
    private String msg;
    /**
     * Answers that sent no SMS leave this null.
     */
    private String phone;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
