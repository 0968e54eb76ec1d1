/*
 * Request body closing a document signing task: the task id plus the signature.
 */
package cn.org.bjca.signet.component.core.bean.protocols;

/**
 * m2/signdocufinish: the signature of the document hash.
 */
public class UserSignDocuFinishRequest extends MsspRequestBase {
    /**
     * Raw signature bytes; the array reference is stored as given.
     */
    private byte[] signData;
    private String taskID;

    public void setSignData(byte[] signData) {
        this.signData = signData;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }
}
