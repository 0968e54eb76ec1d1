package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

/**
 * The tip's button: a plain tip only closes (the job ends as cancelled); a confirm tip goes on
 * with the job (message 2112).
 */
final class TipConfirmListener implements View.OnClickListener {
    final DialogHelper.DialogType type;
    final Context context;
    final Handler handler;

    TipConfirmListener(DialogHelper.DialogType type, Context context, Handler handler) {
        this.type = type;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        if (type == DialogHelper.DialogType.TYPE_CONFIRM) {
            // Set before the dismiss, so the dismiss listener skips 2115 and a confirmed job is
            // not also reported as cancelled.
            DialogHelper.userDismissed = true;
            MessageDispatcher.send(2112, null, handler);
        }
        // Both tip types close here. A plain tip leaves userDismissed as it was.
        DialogHelper.dismissTipPopup();
    }
}
