/*
 * Read-only signer record parsed from the sign job's JSON object: identity strings (name, cerno,
 * cerType, mobtel), links to the business and document (busId, pdfId), and an optional nested
 * representative record. Every value is a String, including signed and signInfoType, so callers
 * compare them as text, not as numbers or booleans.
 */
package com.fentador.qcdzhapp.bean;

/**
 * The signer of a sign job (/getSendMsgBySendMsgId.action's "object"); when signInfoType is not "0" the legal representative signs.
 */
public class SignPersonBean {
    private String id;
    private String signed;
    private String name;
    private String cerno;
    private String cerType;
    private String mobtel;
    private String busId;
    private String pdfId;
    private String signInfoType;
    private String encrTranFlag;
    private String encryptedPhone;
    /**
     * Stays null when the JSON had no representative object, so read it only when signInfoType
     * says the representative signs.
     */
    private EntRepresentativeBean entRepresentative;

    public String getId() {
        return id;
    }

    public String getSigned() {
        return signed;
    }

    public String getName() {
        return name;
    }

    public String getCerno() {
        return cerno;
    }

    public String getCerType() {
        return cerType;
    }

    public String getMobtel() {
        return mobtel;
    }

    public String getBusId() {
        return busId;
    }

    public String getPdfId() {
        return pdfId;
    }

    public String getSignInfoType() {
        return signInfoType;
    }

    public String getEncrTranFlag() {
        return encrTranFlag;
    }

    public String getEncryptedPhone() {
        return encryptedPhone;
    }

    public EntRepresentativeBean getEntRepresentative() {
        return entRepresentative;
    }

    /**
     * The representative's name, certificate number and certificate type, all kept as strings.
     */
    public static class EntRepresentativeBean {
        private String entRepName;
        private String entRepCerNo;
        private String entRepType;

        public String getEntRepName() {
            return entRepName;
        }

        public String getEntRepCerNo() {
            return entRepCerNo;
        }

        public String getEntRepType() {
            return entRepType;
        }
    }
}
