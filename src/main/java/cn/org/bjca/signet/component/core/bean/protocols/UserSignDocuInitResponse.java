package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/signdocuinit's answer: the document hash and the algorithm.
 */
public class UserSignDocuInitResponse extends MsspResponseBase {
    private String signAlgo;
    /**
     * Sign this hash with signAlgo, then send the signature to m2/signdocufinish.
     */
    private String hash;

    public String getSignAlgo() {
        return signAlgo;
    }

    public String getHash() {
        return hash;
    }
}
