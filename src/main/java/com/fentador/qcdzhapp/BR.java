package com.fentador.qcdzhapp;

/**
 * Ids of the data-binding variables (normally generated): the ones the layouts' bindings set.
 */
public class BR {
    /**
     * 0 stands for all variables. The other ids must match the ones the layouts' bindings use.
     */
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int pdfBean = 2;
}
