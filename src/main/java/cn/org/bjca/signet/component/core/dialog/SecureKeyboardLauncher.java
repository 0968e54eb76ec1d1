package cn.org.bjca.signet.component.core.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Opens the PIN keyboard with a title: on newer systems after a short delay (so a popup that is
 * closing first is gone; a popup's close button stops the pending launch), on older ones at once.
 */
public class SecureKeyboardLauncher {
    public static Timer timer;
    private static final long DELAY_MS = 300;

    /**
     * ctx must be an Activity, because the timer thread gets back to the UI through it.
     */
    public static void launch(final Context ctx, final Handler handler, final String msg) {
        // Each launch replaces the shared timer, which is the one a popup's close button cancels.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cleared when the timer fires, so a later cancel finds no pending launch.
                timer = null;
                ((Activity) ctx).runOnUiThread(() -> launchLegacy(ctx, handler, msg));
            }
        }, DELAY_MS);
    }

    public static void launchLegacy(Context ctx, Handler handler, String msg) {
        DialogHelper.showKeyboard(ctx, handler);
        // Relies on showKeyboard having just set keyboardPopup. The title is found by its id in
        // that popup's view.
        TextView title = DialogHelper.keyboardPopup.getContentView().findViewById(PopupViewFactory.KEYBOARD_TITLE_ID);
        title.setText(msg);
    }
}
