package cn.org.bjca.signet.component.core.dialog;

import android.view.View;

/**
 * The message dialog's touch rule: the same as the tip's.
 */
final class MessageTouchInterceptor extends TipTouchInterceptor {
    /**
     * Adds nothing. The content view goes to the tip's rule unchanged.
     */
    MessageTouchInterceptor(View content) {
        super(content);
    }
}
