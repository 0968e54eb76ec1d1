/*
 * Collects the activation fields through setters only: the application id, three nested beans for
 * device, user and enterprise, the user type and the auth code.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.DeviceInfo;
import cn.org.bjca.signet.component.core.bean.params.EnterpriseInfo;
import cn.org.bjca.signet.component.core.bean.params.UserInfo;

/**
 * m2/activedevice: activates this device for a user named by an activation code or by name and ID card.
 */
public class ActiveDeviceRequest {
    /**
     * A plain string; SignetCoreApiActivity.loadConfig stores an APP_ID preference read from the
     * SDK config file.
     */
    private String appId;
    private DeviceInfo deviceInfo;
    private UserInfo userInfo;
    private String userType;
    private EnterpriseInfo enterpriseInfo;
    private String authCode;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setEnterpriseInfo(EnterpriseInfo enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
