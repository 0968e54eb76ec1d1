package cn.org.bjca.signet.component.core.exception;

/**
 * A failed SDK step: the error code and message that the host hands back to the app's callback.
 */
public class SignetException extends Exception {
    /** The code given when a step names only a message. */
    public static final String DEFAULT_CODE = "0x12200000";

    private final String errCode;
    private final String errMsg;

    /**
     * All message-only failures share DEFAULT_CODE, so the code cannot tell them apart.
     */
    public SignetException(String errMsg) {
        this(DEFAULT_CODE, errMsg);
    }

    public SignetException(String errCode, String errMsg) {
        // errMsg also becomes the exception message, so getMessage() matches getErrMsg().
        super(errMsg);
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
