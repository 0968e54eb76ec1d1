/*
 * Answer to account registration: user id, app policy, mobile, and an access token of the kind
 * that MsspRequestBase requests carry.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/regwithuseraccount's answer.
 */
public class RegWithUserAccountResponse extends MsspResponseBase {
    private String userId;
    private String appPolicy;
    private String mobile;
    private String accessToken;

    public String getUserId() {
        return userId;
    }

    public String getAppPolicy() {
        return appPolicy;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
