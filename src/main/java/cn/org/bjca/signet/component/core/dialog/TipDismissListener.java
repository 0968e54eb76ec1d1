package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.widget.PopupWindow;

/**
 * A tip closed without its confirm ends the running job as cancelled (message 2115).
 */
final class TipDismissListener implements PopupWindow.OnDismissListener {
    final Context context;
    final Handler handler;

    TipDismissListener(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onDismiss() {
        // Runs on every close, whether by the button, the close mark or otherwise. A confirm click
        // sets userDismissed first, which holds back the cancel message.
        if (!DialogHelper.userDismissed) {
            MessageDispatcher.send(2115, null, handler);
        }
    }
}
