/*
 * Holds four strings read from JSON by Gson, with userQrCode taken from the key "userQRCode" and
 * the other fields matched by their own names.
 */
package com.fentador.qcdzhapp.bean;

import com.google.gson.annotations.SerializedName;

public class BjcaRegistBean {

    private String returnCode;
    private String authCode;
    private String msspId;
    @SerializedName("userQRCode")
    private String userQrCode;

    /**
     * Unlike the other accessors, returnCode is passed through unchanged and may be null.
     */
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getAuthCode() {
        // Gson fills fields directly rather than through setters, so these getters are what turn a
        // missing key into "".
        return authCode == null ? "" : authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode == null ? "" : authCode;
    }

    public String getMsspId() {
        return msspId == null ? "" : msspId;
    }

    public void setMsspId(String msspId) {
        this.msspId = msspId == null ? "" : msspId;
    }

    public String getUserQrCode() {
        return userQrCode == null ? "" : userQrCode;
    }

    public void setUserQrCode(String userQRCode) {
        this.userQrCode = userQRCode == null ? "" : userQRCode;
    }
}
