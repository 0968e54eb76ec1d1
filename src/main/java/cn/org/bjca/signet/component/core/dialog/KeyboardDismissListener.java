package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * When the PIN keyboard closes: the window's opacity comes back, and a keyboard the user closed
 * without confirming ends the job as cancelled (message 2115).
 */
final class KeyboardDismissListener implements PopupWindow.OnDismissListener {
    final Context context;
    final Handler handler;

    KeyboardDismissListener(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onDismiss() {
        // Posted to the main looper so that the window change runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new AlphaResetRunnable(this));
        // Unless DialogHelper.userDismissed is set, any close counts as a cancel and the host gets
        // 2115.
        if (!DialogHelper.userDismissed) {
            MessageDispatcher.send(2115, null, handler);
        }
    }
}
