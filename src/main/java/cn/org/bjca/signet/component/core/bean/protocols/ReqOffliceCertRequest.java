/*
 * Request body asking for offline certificates tied to one sign job.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/reqlocalcert: certificate requests for the offline keys.
 */
public class ReqOffliceCertRequest extends MsspRequestBase {
    private String signDataJobID;
    /**
     * Request entries keyed by string; the map is stored as given.
     */
    private Map<String, String> p10Map;

    public void setSignDataJobID(String signDataJobID) {
        this.signDataJobID = signDataJobID;
    }

    public void setP10Map(Map<String, String> p10Map) {
        this.p10Map = p10Map;
    }
}
