/*
 * Carries three strings for a business entry, with null-safe accessors for busiType and resname
 * only.
 */
package com.fentador.qcdzhapp.bean;

public class BusiBean {

    private String name;
    private String busiType;
    private String resname;

    public String getResname() {
        return resname == null ? "" : resname;
    }

    public void setResname(String resname) {
        this.resname = resname == null ? "" : resname;
    }

    public String getBusiType() {
        return busiType == null ? "" : busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType == null ? "" : busiType;
    }

    /**
     * name is stored and returned as given, so it can be null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a null shows as "null" here even where the getter would return
        // "".
        return "BusiBean{" +
                "name='" + name + '\'' +
                ", busiType='" + busiType + '\'' +
                ", resname='" + resname + '\'' +
                '}';
    }
}
