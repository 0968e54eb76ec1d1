package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/useractive: the PIN backup and the client's key parameters per certificate policy.
 */
public class ActiveUserRequest extends MsspRequestBase {
    private String encPin4Back;
    /**
     * One entry per certificate policy; null until setCertParams runs.
     */
    private Map<String, String> certParams;

    public void setEncPin4Back(String encPin4Back) {
        this.encPin4Back = encPin4Back;
    }

    public void setCertParams(Map<String, String> certParams) {
        this.certParams = certParams;
    }
}
