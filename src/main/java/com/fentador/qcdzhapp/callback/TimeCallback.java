package com.fentador.qcdzhapp.callback;

/**
 * A date chosen in the date picker, already formatted.
 */
public interface TimeCallback {
    /**
     * The time arrives already formatted, ready to show without parsing.
     */
    void getTime(String time);
}
