/*
 * A write-only counterpart of OfflineSignStoreBean, with the same hash, algorithm, signature and
 * long sign date, but without the signing certificate.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * An offline signature as it is uploaded.
 */
public class OfflineSignDataInfos {
    private String hash;
    private String algoPolicy;
    private String signature;
    private long signDate;

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setAlgoPolicy(String algoPolicy) {
        this.algoPolicy = algoPolicy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }
}
