package cn.org.bjca.signet.component.core.constant;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's request codes (REQ_CODE): what the host activity was opened to do, and the groups of
 * codes that some tasks and views treat alike.
 */
public class ActionCodes {
    /** Register a user with the activation code the app's server got from the CA. */
    public static final int REGISTER = 1001;
    /** Find a user's certificate back on this device by name and ID card. */
    public static final int FIND_BACK_USER = 1002;
    /** Sign the data of a sign job. */
    public static final int SIGN_DATA = 1031;
    /** Check the state of a user's key. */
    public static final int CHECK_KEY_STATE = 1040;

    /** Actions that show the privacy agreement as it is. */
    public static final Set<Integer> PRIVACY_SHOW_TYPES = new HashSet<>();
    /** Actions that show the agreement only when it is new to the user. */
    public static final Set<Integer> PRIVACY_CHECK_TYPES = new HashSet<>(Arrays.asList(REGISTER, FIND_BACK_USER));
    /** Actions whose page lies over the app, with no background. */
    public static final Set<Integer> TRANSPARENT_CODES = new HashSet<>(Arrays.asList(SIGN_DATA, CHECK_KEY_STATE));
}
