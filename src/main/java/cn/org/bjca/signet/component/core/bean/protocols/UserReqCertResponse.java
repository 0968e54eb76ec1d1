package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/reqcert's answer: the issued certificates (DER, Base64) per policy id.
 */
public class UserReqCertResponse extends MsspResponseBase {
    /**
     * DER in Base64. Decode it before building an X.509 certificate.
     */
    private Map<String, String> certs;

    public Map<String, String> getCerts() {
        return certs;
    }
}
