/*
 * Starts a manual capture when the shutter button is tapped. If capture is allowed and a camera is
 * open, focusing begins and message 222 is queued for RecognitionHandler.
 */
package cn.org.bjca.signet.component.ocr.activity;

import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

class CaptureClickListener implements View.OnClickListener {
  final CaptureIdCardActivity activity;

  CaptureClickListener(CaptureIdCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    List<Object> list = new ArrayList<>();
    list.add(v);
    MobileDispatcher.monitorListener(list, "cn/org/bjca/signet/component/ocr/activity/i", "onClick", "onClick(Landroid/view/View;)V");

    if (activity.captureEnabled && null != activity.camera) {
      activity.focusCamera(activity.focusArea, activity.captureFocusCallback);
      // Clearing the flag stops repeated taps from queuing more shots, and the 300 ms delay gives
      // focusing time to run before the picture is taken.
      activity.captureEnabled = false;
      activity.captureHandler.sendEmptyMessageDelayed(222, 300);
    }
  }
}
