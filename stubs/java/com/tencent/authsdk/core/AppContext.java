// Stand-in for the Tencent real-name auth SDK's AppContext (com.tencent.authsdk, not served): the
// SDK's context, its server address and the login signature it sends with "appauth". One type
// serves both of the SDK's names (config.AppContext and core.AppContext). The server address is the
// default SharedPreferences setting "tencent_auth_url", read when an AuthActivity starts.
package com.tencent.authsdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

public class AppContext {
    public static final String SERVER_URL_KEY = "tencent_auth_url";

    private static final AppContext INSTANCE = new AppContext();
    private static Context context;

    /** The SDK server's address; a request path and ".php" are appended to it. */
    public String serverUrl = "";
    /** The login signature the app's server issued for this SDK. */
    public String signature = "";

    public static AppContext getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context and reads the server address setting. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(SERVER_URL_KEY, "");
        if (!url.isEmpty()) {
            INSTANCE.serverUrl = url;
        }
    }

    public static Context getContext() {
        return context;
    }

    /** The host app's info; empty before init. */
    public static ApplicationInfo getAppInfo() {
        return context == null ? new ApplicationInfo() : context.getApplicationInfo();
    }
}
