/*
 * Runnable that sets the alpha of the window of the Activity held by the given
 * KeyboardDismissListener back to 1 (fully opaque), between MobileDispatcher thread start and end
 * calls.
 */
package cn.org.bjca.signet.component.core.dialog;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

class AlphaResetRunnable implements Runnable {
    final KeyboardDismissListener dismissListener;
    AlphaResetRunnable(KeyboardDismissListener listener) {
        this.dismissListener = listener;
    }
    @Override
    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        DialogHelper.setWindowAlpha(dismissListener.context, 1);
        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
