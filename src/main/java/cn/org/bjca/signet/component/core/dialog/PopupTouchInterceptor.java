/*
 * Touch interceptor installed by DialogHelper.showPopup. An ACTION_OUTSIDE touch closes this popup
 * and the keyboard popup, finishes the hosting Activity, and is consumed; other touches go on to
 * the popup.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class PopupTouchInterceptor implements View.OnTouchListener {
    final PopupWindow popupWindow;
    final Context context;

    PopupTouchInterceptor(PopupWindow popupWindow, Context context) {
        this.popupWindow = popupWindow;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        args.add(event);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/k", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            // All three closes run, so an outside touch ends the whole screen, not just the
            // dialog. The cast requires an Activity context.
            popupWindow.dismiss();
            DialogHelper.dismissKeyboardPopup();
            ((Activity) context).finish();
            return true;
        }
        return false;
    }
}
