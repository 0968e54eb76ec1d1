package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/selfreg's answer: the activation code.
 */
public class SelfRegResponse extends MsspResponseBase {
    /**
     * The activation code that RegisterCallBack takes as authCode.
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }
}
