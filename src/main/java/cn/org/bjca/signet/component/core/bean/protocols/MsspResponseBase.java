package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * The CA's answer: errCode "0" on success, else errCode and errMsg.
 */
public class MsspResponseBase {
    /**
     * Success is "0" here. SignetResultBase uses "0x00000000", so don't compare this with
     * SignetResultBase.SUCCESS.
     */
    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
