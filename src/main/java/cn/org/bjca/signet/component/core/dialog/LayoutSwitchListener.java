/*
 * Click handler that swaps two keyboard layouts: the first becomes GONE, so it takes no space, and
 * the second becomes visible.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.View;
import android.widget.LinearLayout;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class LayoutSwitchListener implements View.OnClickListener {
    final LinearLayout hiddenLayout;
    final LinearLayout visibleLayout;

    LayoutSwitchListener(LinearLayout hidden, LinearLayout visible) {
        this.hiddenLayout = hidden;
        this.visibleLayout = visible;
    }

    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/s", "onClick",
                "onClick(Landroid/view/View;)V");
        // The direction is fixed, so repeated clicks give the same result; switching back needs a
        // listener with the layouts reversed.
        hiddenLayout.setVisibility(View.GONE);
        visibleLayout.setVisibility(View.VISIBLE);
    }
}
