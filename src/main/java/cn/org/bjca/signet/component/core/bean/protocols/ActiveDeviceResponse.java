package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/activedevice's answer: the user's MSSP id, phone, token and the application's certificate policy.
 */
public class ActiveDeviceResponse extends MsspResponseBase {
    private String msspID;
    private String mobile;
    private String accessToken;
    /**
     * Carried as text, not as an AppPolicy, and parsed apart from this response.
     */
    private String appPolicy;

    public String getMsspID() {
        return msspID;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppPolicy() {
        return appPolicy;
    }
}
