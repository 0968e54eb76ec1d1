package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/getuserkeystate's answer: the key state (e.g. PIN_LOCKED) and the seconds it stays locked.
 */
public class GetKeyStateResponse extends MsspResponseBase {
    private String state;
    /**
     * The lock time in seconds, as text rather than a number. Parse it before use.
     */
    private String lockTime;

    public String getState() {
        return state;
    }

    public String getLockTime() {
        return lockTime;
    }
}
