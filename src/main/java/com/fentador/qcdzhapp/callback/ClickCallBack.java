package com.fentador.qcdzhapp.callback;

/**
 * A click on one item of a list.
 */
public interface ClickCallBack<T> {
    /**
     * Receives the clicked element itself, not its position.
     */
    void onClick(T item);
}
