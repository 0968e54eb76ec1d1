package com.fentador.qcdzhapp.login.callback;

/**
 * Told when one of the checked input fields has the focus.
 */
public interface EditTextFocusedListener {
    /**
     * Takes no argument, so the focused field is not passed on.
     */
    void getFocused();
}
