package cn.org.bjca.signet.component.core.dialog2;

import android.widget.PopupWindow;

import cn.org.bjca.signet.component.core.dialog.SecureKeyboardLauncher;

/**
 * When the prompt closes, a keyboard launch still pending for it is stopped.
 */
class DismissListener implements PopupWindow.OnDismissListener {
    final PinPopupWindow.Builder builder;

    DismissListener(PinPopupWindow.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onDismiss() {
        // Cancelling and clearing the shared timer stops a delayed keyboard launch from firing
        // after the prompt has gone.
        if (SecureKeyboardLauncher.timer != null) {
            SecureKeyboardLauncher.timer.cancel();
            SecureKeyboardLauncher.timer = null;
        }
    }
}
