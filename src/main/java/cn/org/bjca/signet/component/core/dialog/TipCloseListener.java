package cn.org.bjca.signet.component.core.dialog;

import android.os.Handler;
import android.view.View;

/**
 * The tip's close mark: closes the tip, which ends the job as cancelled.
 */
final class TipCloseListener implements View.OnClickListener {
    final Handler handler;

    TipCloseListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // userDismissed is left as it is; while it is false, the dismiss listener then sends 2115.
        DialogHelper.dismissTipPopup();
    }
}
