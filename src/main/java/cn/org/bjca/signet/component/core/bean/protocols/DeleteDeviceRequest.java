package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/removeuserdevice: removes one of the user's devices.
 */
public class DeleteDeviceRequest extends MsspRequestBase {
    /**
     * Spelled deviceID with a capital ID, unlike deviceId in GetDeviceIdResult.
     */
    private String deviceID;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
