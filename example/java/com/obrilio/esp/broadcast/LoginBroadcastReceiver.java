package com.obrilio.esp.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Example host's part (README "Start the program"): the logout receiver that a host app of the
 * ZsgsInterface entry names by this class name. SjMainActivity loads it, registers it and sends it
 * the logout broadcast (utils.ZsgsInterface.LOGIN_OUT_ACTION) when a business page logs out; the
 * host then ends its own login.
 */
public class LoginBroadcastReceiver extends BroadcastReceiver {
    /** How many logouts the module asked for. */
    public static volatile int logouts;

    @Override
    public void onReceive(Context context, Intent intent) {
        logouts++;
        // Dropping userInfo from the host's preferences ends its login. apply writes in the
        // background, so onReceive does not block.
        context.getSharedPreferences("share_preferences_esp_name", Context.MODE_PRIVATE).edit().remove("userInfo").apply();
    }
}
