package cn.org.bjca.signet.component.core.bean.protocols;

import java.util.Map;

/**
 * m2/useractive's answer: per certificate policy, the subject the certificate request is to name.
 */
public class ActiveUserResponse extends MsspResponseBase {
    /**
     * No setter, so only the server's answer fills this map; null if the answer lacks the field.
     */
    private Map<String, String> userActiveResult;

    public Map<String, String> getUserActiveResult() {
        return userActiveResult;
    }
}
