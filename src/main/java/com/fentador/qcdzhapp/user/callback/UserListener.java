package com.fentador.qcdzhapp.user.callback;

/**
 * The outcome of clearing the logged-in user (UserModel.quite).
 */
public interface UserListener {
    /**
     * Called once the logged-in user has been cleared; fail when that did not happen.
     */
    void success();

    void fail();
}
