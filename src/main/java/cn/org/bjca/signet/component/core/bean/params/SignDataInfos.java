/*
 * Holds one sign-job item with a getter and setter per field: the job id, the data, its signature,
 * the error code, the business id and the signParame string.
 */
package cn.org.bjca.signet.component.core.bean.params;

/**
 * One item of a sign job: the data (Base64), its signature and the server's answer for it.
 */
public class SignDataInfos {
    private String signDataJobID;
    private String data;
    private String signature;
    /**
     * The code is a String, like the hexadecimal result codes SignetCoreApiActivity passes to its
     * callback.
     */
    private String errCode;
    private String businessId;
    /**
     * Spelled signParame in the field and its accessors alike.
     */
    private String signParame;

    public String getSignDataJobID() {
        return signDataJobID;
    }

    public void setSignDataJobID(String signDataJobID) {
        this.signDataJobID = signDataJobID;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getSignParame() {
        return signParame;
    }

    public void setSignParame(String signParame) {
        this.signParame = signParame;
    }
}
