package com.fentador.qcdzhapp.base;

/**
 * A presenter drops its view on destroy, so that late answers go nowhere.
 */
public interface BasePresent {
    /**
     * Call this from the view's onDestroy or onDestroyView. After that the presenter must not
     * touch its view.
     */
    void destroy();
}
