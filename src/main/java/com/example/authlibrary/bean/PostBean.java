/*
 * Outer body of an interface request. Through Gson it serializes as ParasInfo holding SBH and
 * PARAMETER under those exact names.
 */
package com.example.authlibrary.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 接口请求外层：ParasInfo 中的 SBH 为服务编码，PARAMETER 为参数 JSON 串
 */
public class PostBean {

    /**
     * Built at once, so a new PostBean's getParasInfo is never null. Callers fill it through its
     * setters.
     */
    @SerializedName("ParasInfo")
    private ParasInfo parasInfo = new ParasInfo();

    public ParasInfo getParasInfo() {
        return parasInfo;
    }

    public static class ParasInfo {
        private String SBH;
        private String PARAMETER;

        public void setSBH(String SBH) {
            this.SBH = SBH;
        }

        public void setPARAMETER(String PARAMETER) {
            this.PARAMETER = PARAMETER;
        }
    }
}
