package cn.org.bjca.signet.component.core.bean.params;

/**
 * One certificate of the policy: id, algorithm (RSA/SM2), use (SIGN/AUTH), how its key is made (COORDINATION/SOFT_CERT) and key length.
 */
public class CertPolicy {
    private String id;
    private String algoPolicy;
    private String signType;
    private String certGenType;
    /**
     * An int, so 0 when never set. The three string fields are null then.
     */
    private int keyLength;

    public String getId() {
        return id;
    }

    public String getAlgoPolicy() {
        return algoPolicy;
    }

    public String getSignType() {
        return signType;
    }

    public String getCertGenType() {
        return certGenType;
    }

    public int getKeyLength() {
        return keyLength;
    }
}
