package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/reqlocalcert's answer: the offline certificates per policy id.
 */
public class ReqOfflineCertResponse extends MsspResponseBase {
    /**
     * Keyed by policy id, like p10Map in the request.
     */
    private Map<String, String> certs;

    public Map<String, String> getCerts() {
        return certs;
    }
}
