package com.fentador.qcdzhapp.bean;

/**
 * An enabled business as cached under open_busiType.
 */
public class OpenBusiType {
    /**
     * The field names must stay equal to the cached JSON keys.
     */
    private String busiType;
    private String name;

    public String getBusiType() {
        return busiType;
    }

    public String getName() {
        return name;
    }
}
