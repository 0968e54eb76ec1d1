/*
 * Forwards a confirm click to LiveActivity.handleConfirm after logging the clicked view with the
 * dispatcher's monitorListener. This class adds no logic of its own.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final LiveActivity activity;

    ConfirmClickListener(LiveActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        List<Object> parms = new ArrayList<Object>();
        parms.add(view);
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.monitorListener(parms, "cn/org/bjca/livecheckplugin/ui/c", "onClick", "onClick(Landroid/view/View;)V");
        activity.handleConfirm();
    }
}
