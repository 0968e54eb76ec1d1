package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * The privacy agreement's version and address.
 */
public class GetPrivacyResponse {
    /**
     * Does not extend MsspResponseBase, so this answer has no errCode or errMsg.
     */
    private String url;
    private String version;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
