/*
 * Touch listener on the keyboard content view that dismisses the keyboard popup when a touch lands
 * outside the root view's bounds, widened by the window touch slop. It never consumes the event.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class OutsideDismissListener implements View.OnTouchListener {
    final Context context;

    OutsideDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        args.add(event);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/p", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Example: with a slop of 16 and a root 1080 wide, x = -20 or x = 1100 dismisses, while x
        // = -10 does not.
        int slop = ViewConfiguration.get(this.context).getScaledWindowTouchSlop();
        View decor = v.getRootView();
        if ((x < -slop) || (y < -slop)
                || (x > decor.getWidth() + slop) || (y > decor.getHeight() + slop)) {
            DialogHelper.keyboardPopup.dismiss();
        }
        return false;
    }
}
