package cn.org.bjca.signet.component.core.bean.results;

/**
 * The result of registering a user: the new user's MSSP id.
 */
public class RegisterResult extends SignetResultBase {
    /**
     * Starts as "". RegisterCallBack sets it only on success.
     */
    private String msspID = "";

    public String getMsspID() {
        return msspID;
    }

    public void setMsspID(String msspID) {
        this.msspID = msspID;
    }
}
