package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getappconfig: the application's OCR configuration.
 */
public class GetAppConfigRequest {
    /**
     * Does not extend MsspRequestBase, so this request sends no access token or version.
     */
    private String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
