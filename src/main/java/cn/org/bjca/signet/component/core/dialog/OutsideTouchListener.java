/*
 * Touch interceptor for the keyboard popup. It consumes any touch above the popup's top edge
 * (negative y) so nothing else handles it; all other touches pass through.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class OutsideTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        args.add(event);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/l", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        if (event.getY() < 0.0f) {
            return true;
        }
        return false;

    }

}
