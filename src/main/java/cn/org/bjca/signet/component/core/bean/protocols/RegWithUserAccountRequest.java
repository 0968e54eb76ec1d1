/*
 * Request body that binds a key to a user account: an activation code, the app id, user fields and
 * device info, plus the token and version from MsspRequestBase.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.DeviceInfo;
import java.util.Map;

/**
 * m2/regwithuseraccount: turns an anonymous key into the user's.
 */
public class RegWithUserAccountRequest extends MsspRequestBase {
    private String authCode;
    private String appId;
    /**
     * User fields as string pairs; the map is stored as given.
     */
    private Map<String, String> userInfo;
    private DeviceInfo deviceInfo;

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserInfo(Map<String, String> userInfo) {
        this.userInfo = userInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
