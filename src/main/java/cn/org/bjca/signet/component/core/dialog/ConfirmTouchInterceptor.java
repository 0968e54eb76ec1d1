package cn.org.bjca.signet.component.core.dialog;

import android.view.View;

/**
 * The two-button dialog's touch rule: the same as the tip's.
 */
final class ConfirmTouchInterceptor extends TipTouchInterceptor {
    /**
     * Adds nothing. The content view goes to the tip's rule unchanged.
     */
    ConfirmTouchInterceptor(View content) {
        super(content);
    }
}
