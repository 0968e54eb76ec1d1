/*
 * Parsed certification validity; validEndTime is a millisecond timestamp kept as a String, so
 * callers parse it to a number before comparing it with the clock.
 */
package com.fentador.qcdzhapp.bean;

/**
 * The validity of a real-name certification: {"success","msg","data":{"validEndTime": ms}}.
 */
public class ValidDateBean2 {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String validEndTime;

        public String getValidEndTime() {
            return validEndTime;
        }
    }
}
