package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;

/**
 * The SDK's settings on the device (APP_ID, SERV_URL, CURRENT_MSSP_ID, APP_POLICY …); a missing
 * setting reads as "".
 */
public class PrefStore {
    static final String PREFS = "SIGNET_PREFS";

    public static String getString(Context context, String key) {
        // A key that was never set reads as "", so callers need not check for null.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String get(Context context, String key) {
        return getString(context, key);
    }

    public static void putString(Context context, String key, String value) {
        // commit writes synchronously, so a read right after sees the value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
