/*
 * Handles the back button on the capture screen. The click is first reported to MobileDispatcher,
 * then the activity finishes with result code 0x11000001 and an empty message.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

class BackClickListener implements View.OnClickListener {
  final CaptureIdCardActivity activity;

  BackClickListener(CaptureIdCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    List<Object> list = new ArrayList<>();
    list.add(v);
    MobileDispatcher.monitorListener(list, "cn/org/bjca/signet/component/ocr/activity/h", "onClick", "onClick(Landroid/view/View;)V");

    activity.finishWithResult("0x11000001", "");
  }
}
