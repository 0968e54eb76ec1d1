/*
 * Pairs a URL string with a business type string; both are set by the constructor and can be
 * changed later through the setters.
 */
package com.fentador.qcdzhapp.bean;

public class WebInfo {

    private String url;
    private String busiType;

    /**
     * Null reads as an empty string here, but the constructor and the setters store null
     * unchanged, and toString prints the raw null.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBusiType() {
        return busiType == null ? "" : busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public WebInfo(String url, String busiType) {
        this.url = url;
        this.busiType = busiType;
    }

    @Override
    public String toString() {
        return "WebInfo{" +
                "url='" + url + '\'' +
                ", busiType='" + busiType + '\'' +
                '}';
    }
}
