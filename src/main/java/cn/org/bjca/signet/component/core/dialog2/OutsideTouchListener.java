/*
 * Intercepts touches for the popup window. It consumes any touch whose coordinates lie outside the
 * content view's width and height, and returns false for touches inside so they go on to normal
 * handling.
 */
package cn.org.bjca.signet.component.core.dialog2;

import android.view.MotionEvent;
import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

class OutsideTouchListener implements View.OnTouchListener {
    final PinPopupWindow.Builder builder;
    final View popupView;
    OutsideTouchListener(PinPopupWindow.Builder builder, View popupView) {
        this.builder=builder;
        this.popupView = popupView;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        monitorArgs.add(event);
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/j/d", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        // The bounds are inclusive. For a 300-pixel-wide view, x=301 is consumed but x=300 counts
        // as inside.
        if (event.getY() < 0|| event.getY() > popupView.getHeight() || event.getX() < 0 || event.getX() > popupView.getWidth()) {
            return true;
        }
        return false;
    }
};
