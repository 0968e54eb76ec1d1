package cn.org.bjca.signet.component.core.bean.results;

/**
 * The state of a user's key on this device: "0" usable, 0x14300001 no certificate, else the CA's code.
 */
public class UserStateResult extends SignetResultBase {
    /**
     * Stays "" unless set. CheckStateCallBack sets "0" only when errCode is SUCCESS.
     */
    private String userStateCode = "";

    public String getUserStateCode() {
        return userStateCode;
    }

    public void setUserStateCode(String userStateCode) {
        this.userStateCode = userStateCode;
    }
}
