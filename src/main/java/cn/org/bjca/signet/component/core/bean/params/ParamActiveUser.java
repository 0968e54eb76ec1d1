package cn.org.bjca.signet.component.core.bean.params;

/**
 * What the user entered to activate: the new PIN and the one-time password.
 */
public class ParamActiveUser {
    /**
     * Same names as the pinOne and otp keys SignetCoreApiActivity puts in its user JSON.
     */
    private String pinOne;
    private String otp;

    public String getPinOne() {
        return pinOne;
    }

    public String getOtp() {
        return otp;
    }
}
