package cn.org.bjca.signet.component.core.bean.results;

import java.util.Map;

/**
 * The users registered on this device: MSSP id to user name.
 */
public class GetUserListResult extends SignetResultBase {
    /**
     * Null until set. Unlike the String fields of other results, this one gets no empty default.
     */
    private Map<String, String> userListMap;

    public Map<String, String> getUserListMap() {
        return userListMap;
    }

    public void setUserListMap(Map<String, String> userListMap) {
        this.userListMap = userListMap;
    }
}
