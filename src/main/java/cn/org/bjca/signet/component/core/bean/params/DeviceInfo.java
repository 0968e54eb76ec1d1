/*
 * Holds a device's name, id, phone and IMEI with setters only; ActiveDeviceRequest takes it
 * through setDeviceInfo.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * A device as the CA knows it.
 */
public class DeviceInfo {
    private String deviceName;
    private String id;
    private String mobile;
    private String imei;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
