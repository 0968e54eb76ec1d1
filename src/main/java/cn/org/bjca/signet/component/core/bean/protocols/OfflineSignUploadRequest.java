/*
 * Request body for uploading signatures made offline, together with the signing certificate and an
 * id.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.OfflineSignDataInfos;
import java.util.ArrayList;
import java.util.List;

/**
 * m2/recordlocalsigndata: signatures made while offline.
 */
public class OfflineSignUploadRequest extends MsspRequestBase {
    private String msspId;
    private String signCert;
    /**
     * Starts as an empty list, so callers add items through getSignDataInfos, which returns this
     * same list; there is no setter.
     */
    private List<OfflineSignDataInfos> signDataInfos = new ArrayList<>();

    public void setMsspId(String msspId) {
        this.msspId = msspId;
    }

    public String getSignCert() {
        return signCert;
    }

    public void setSignCert(String signCert) {
        this.signCert = signCert;
    }

    public List<OfflineSignDataInfos> getSignDataInfos() {
        return signDataInfos;
    }
}
