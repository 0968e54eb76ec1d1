package com.fentador.qcdzhapp.callback;

/**
 * The answer of a real-name lookup: the certified phone and the time of the last certification.
 */
public interface CheckRealCallBack {
    /**
     * Receives the phone the certification is on and the time of the last certification.
     */
    void success(String phone, long lastTime);

    void fail(String msg);
}
