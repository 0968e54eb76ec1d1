package com.fentador.qcdzhapp.regist.view;

/**
 * The register screen as RegisterPresent drives it.
 */
public interface RegisterView {
    /**
     * msg is the text to show while the request is in progress.
     */
    void showProgressBar(String msg);

    void sendMsgCallback(String msg);

    void registerSuccess();

    void registerFail(String error);
}
