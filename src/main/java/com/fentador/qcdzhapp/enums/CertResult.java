package com.fentador.qcdzhapp.enums;

/**
 * Whether a real-name certification is still valid, with the certified phone and the time it was made.
 */
public enum CertResult {
    CERT_USEFUL, CERT_UNUSEFUL, CERT_NULL;

    /**
     * Each constant is one shared instance, so time and phone set on it are seen wherever that
     * constant is used until they are set again.
     */
    private long time;
    private String phone;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
