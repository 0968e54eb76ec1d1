/*
 * Reports how a login ended: success, or failure with a result string.
 */
package com.fentador.qcdzhapp.login.callback;

public interface LoginListener {
    void loginSuccess();

    void loginFail(String result);
}
