/*
 * Answer whose configuration comes back as one raw string, left to the caller to parse.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getappconfig's answer.
 */
public class GetAppConfigResponse extends MsspResponseBase {
    private String appConfig;

    public String getAppConfig() {
        return appConfig;
    }
}
