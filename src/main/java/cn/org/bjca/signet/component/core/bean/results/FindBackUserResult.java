package cn.org.bjca.signet.component.core.bean.results;

/**
 * The result of finding a user's certificate back: the user's MSSP id.
 */
public class FindBackUserResult extends SignetResultBase {
    /**
     * Starts as "", so a result that is never set reads "" rather than null.
     */
    private String msspID = "";

    public String getMsspID() {
        return msspID;
    }

    public void setMsspID(String msspID) {
        this.msspID = msspID;
    }
}
