package cn.org.bjca.signet.component.core.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows touches that fall outside the popup's content view; touches on it go through.
 */
class TipTouchInterceptor implements View.OnTouchListener {
    final View content;

    TipTouchInterceptor(View content) {
        this.content = content;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Coordinates are relative to the touched view. Returning true consumes the touch; false
        // lets the popup handle it.
        return event.getX() < 0 || event.getY() < 0
                || event.getX() > content.getWidth() || event.getY() > content.getHeight();
    }
}
