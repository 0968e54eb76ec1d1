package com.fentador.qcdzhapp.bean;

/**
 * The answer of the ID card recognition (Api.OCR_ACTION): "success" as a string, "msg", "obj".
 */
public class DiscernResultBean {
    /**
     * success is a string in this answer, so compare it as text rather than reading a boolean.
     */
    private String success;
    private Object msg;
    private ObjBean obj;

    public String getSuccess() {
        return success;
    }

    public Object getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
    }
}
