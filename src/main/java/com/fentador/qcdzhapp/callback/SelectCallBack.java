package com.fentador.qcdzhapp.callback;

/**
 * A choice made in a picker, or none.
 */
public interface SelectCallBack<T> {
    void select(T item);

    /**
     * Means the picker closed without a choice, as opposed to select.
     */
    void cancel();
}
