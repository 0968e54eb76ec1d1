package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.SelfRegUserInfo;

/**
 * m2/selfreg: a user registering with the ID card read on the device.
 */
public class SelfRegRequest {
    /**
     * Does not extend MsspRequestBase, so this request carries no access token or version.
     */
    private String appId;
    private SelfRegUserInfo userInfo;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserInfo(SelfRegUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
