/*
 * Holds one stored offline signature's algorithm, hash, signature, signing certificate and date,
 * with a getter and setter for each. The signature field and its accessors are spelled signatrue.
 * OfflineSignDataInfos carries the same values except the certificate.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * A signature made offline, kept on the device until it is uploaded.
 */
public class OfflineSignStoreBean {
    private String algoPolicy;
    private String hash;
    private String signatrue;
    private String signCert;
    private long signDate;

    public String getAlgoPolicy() {
        return algoPolicy;
    }

    public void setAlgoPolicy(String algoPolicy) {
        this.algoPolicy = algoPolicy;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSignatrue() {
        return signatrue;
    }

    public void setSignatrue(String signatrue) {
        this.signatrue = signatrue;
    }

    public String getSignCert() {
        return signCert;
    }

    public void setSignCert(String signCert) {
        this.signCert = signCert;
    }

    public long getSignDate() {
        return signDate;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }
}
