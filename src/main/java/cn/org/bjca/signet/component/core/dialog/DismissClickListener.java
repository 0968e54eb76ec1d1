/*
 * Click handler for the keyboard's close button. It reports the click to MobileDispatcher, then
 * dismisses the static keyboard popup, which fires that popup's dismiss listener.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/q", "onClick",
                "onClick(Landroid/view/View;)V");
        DialogHelper.keyboardPopup.dismiss();
    }
}
