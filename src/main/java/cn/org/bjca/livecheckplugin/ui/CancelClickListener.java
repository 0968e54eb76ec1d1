/*
 * Reports a user cancellation and closes the activity. A click first logs the view with the
 * dispatcher's monitorListener. It then fills a JSON object with empty data, error code "-2" and a
 * user-cancelled message, passes the object to LiveResultSender and finishes the LiveActivity.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.view.View;

import cn.org.bjca.livecheckplugin.core.LiveResultSender;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

class CancelClickListener implements android.view.View.OnClickListener {
    final LiveActivity activity;

    CancelClickListener(LiveActivity liveactivity) {
        activity = liveactivity;
    }

    public void onClick(View v) {
        List<Object> parms = new ArrayList<Object>();
        parms.add(v);
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.monitorListener(parms, "cn/org/bjca/livecheckplugin/ui/b", "onClick", "onClick(Landroid/view/View;)V");
        JSONObject json = com.ixnodor.agent.app.mobile.g2.JSONObjectInjector.JSONObjectInjector("cn/org/bjca/livecheckplugin/ui/b", "onClick");
        try {
            json.put("data", "");
            json.put("errcode", "-2");
            json.put("errmsg", "用户取消操作");
        } catch (org.json.JSONException e) {
            e.printStackTrace();
            // If a put fails, the sender gets null rather than a partly filled object.
            json = null;
        }

        LiveResultSender.sendResult(json);
        activity.finish();
    }
}
