package cn.org.bjca.signet.component.core.state;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's in-memory state for the running request: the session map (request code, user and
 * results the host hands back), the temporary map (results passed from one task to the next) and
 * the user data read off an ID card. The tasks name each map under several names; each name is the
 * same map.
 */
public class AppState {
    public static final Map<String, Object> sessionData = new HashMap<>();
    /**
     * These are aliases, not copies: writing through any of these names changes sessionData.
     */
    public static final Map<String, Object> sessionValues = sessionData;
    public static final Map<String, Object> DATA = sessionData;
    public static final Map<String, Object> params = sessionData;
    public static final Map<String, Object> RESULT_MAP = sessionData;
    public static final Map<String, Object> RESULT_DATA = sessionData;

    /**
     * Holds string values only, unlike sessionData. reset() does not clear this map or USER_DATA.
     */
    public static final Map<String, String> TEMP_DATA = new HashMap<>();
    public static final Map<String, String> tempData = TEMP_DATA;
    public static final Map<String, String> tempValues = TEMP_DATA;
    public static final Map<String, String> TEMP_MAP = TEMP_DATA;

    public static final Map<String, String> USER_DATA = new HashMap<>();
    public static final Map<String, String> userInfo = USER_DATA;

    /**
     * Clears earlier results; the running request's code stays, since the loading dialog and the
     * tasks read it.
     */
    public static void reset() {
        // Saved before clear() and put back afterwards, so the request's code survives. When it is
        // absent, nothing is put back.
        Object reqCode = sessionData.get("REQ_CODE");
        sessionData.clear();
        if (reqCode != null) {
            sessionData.put("REQ_CODE", reqCode);
        }
    }

    public static void clearResultData() {
        reset();
    }
}
