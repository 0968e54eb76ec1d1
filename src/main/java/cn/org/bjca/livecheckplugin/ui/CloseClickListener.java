/*
 * Turns a close click into the same cancellation result as a cancel click. The view is logged with
 * the dispatcher's monitorListener, a JSON object gets empty data, error code "-2" and a
 * user-cancelled message, LiveResultSender receives it, and the LiveActivity finishes.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.view.View;

import cn.org.bjca.livecheckplugin.core.LiveResultSender;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class CloseClickListener implements android.view.View.OnClickListener {
    final LiveActivity activity;

    CloseClickListener(LiveActivity liveactivity) {
        activity = liveactivity;
    }

    public void onClick(View view) {
        List<Object> parms = new ArrayList<Object>();
        parms.add(view);
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.monitorListener(parms, "cn/org/bjca/livecheckplugin/ui/d", "onClick", "onClick(Landroid/view/View;)V");
        JSONObject jsonobject = com.ixnodor.agent.app.mobile.g2.JSONObjectInjector.JSONObjectInjector("cn/org/bjca/livecheckplugin/ui/d", "onClick");
        try {
            jsonobject.put("data", "");
            jsonobject.put("errcode", "-2");
            jsonobject.put("errmsg", "用户取消操作");
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            // A failed put hands null to the sender instead of an incomplete object.
            jsonobject = null;
        }
        LiveResultSender.sendResult(jsonobject);
        // Finishing comes after sending, so the result is handed off before the activity is asked
        // to close.
        activity.finish();
    }
}
