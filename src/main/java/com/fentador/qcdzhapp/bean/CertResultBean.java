/*
 * Holds a phone number, name and certificate number set through the constructor; Serializable lets
 * Java serialization carry it.
 */
package com.fentador.qcdzhapp.bean;

import java.io.Serializable;

public class CertResultBean implements Serializable {
    private String phone;
    private String name;
    private String cerNo;

    public CertResultBean(String phone, String name, String cerNo) {
        this.phone = phone;
        this.name = name;
        this.cerNo = cerNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * getName and getCerNo map null to "", while getPhone and all the setters pass values through,
     * so null can still be stored.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCerNo() {
        return cerNo == null ? "" : cerNo;
    }

    public void setCerNo(String cerNo) {
        this.cerNo = cerNo;
    }
}
