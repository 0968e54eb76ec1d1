package cn.org.bjca.signet.component.core.bean.results;

/**
 * This device's id as the CA knows it.
 */
public class GetDeviceIdResult extends SignetResultBase {
    /**
     * Starts as "", so a result that is never set reads "" rather than null.
     */
    private String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
