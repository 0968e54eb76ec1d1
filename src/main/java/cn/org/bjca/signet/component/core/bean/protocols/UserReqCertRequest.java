package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/reqcert: the certificate requests (PKCS#10, Base64) per policy id.
 */
public class UserReqCertRequest extends MsspRequestBase {
    /**
     * One entry per certificate policy id. UserReqCertResponse's certs are keyed by policy id too.
     */
    private Map<String, String> p10Map;

    public void setP10Map(Map<String, String> p10Map) {
        this.p10Map = p10Map;
    }
}
