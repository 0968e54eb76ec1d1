package cn.org.bjca.signet.component.core.bean.results;

/**
 * What every SDK result carries: errCode "0x00000000" on success, else the error code and message.
 */
public class SignetResultBase {
    public static final String SUCCESS = "0x00000000";

    /**
     * A new result reads as success with an empty message until setErrCode changes it.
     */
    private String errCode = SUCCESS;
    private String errMsg = "";

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
