/*
 * Login request that identifies the user by app id, device info and MSSP id. It carries no access
 * token; a new one comes back in UserAutoLoginResponse.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

import cn.org.bjca.signet.component.core.bean.params.DeviceInfo;

/**
 * m2/userlogin: logs the device's current user in again.
 */
public class UserAutoLoginRequest {
    private String appId;
    private DeviceInfo deviceInfo;
    private String msspID;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setMsspID(String msspID) {
        this.msspID = msspID;
    }
}
