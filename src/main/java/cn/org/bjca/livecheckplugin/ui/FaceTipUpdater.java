/*
 * Sets the face-positioning hint on the first step page from a detector state code, at most once
 * per second. LiveActivity supplies the shared lastTipTime, currentStep and stepViews. Each
 * updater reads and writes lastTipTime, so successive updaters see each other's timestamps. Text
 * changes only when step 0 is current and its page holds a view tagged FACE_STEP_TIP.
 */
package cn.org.bjca.livecheckplugin.ui;

import android.widget.TextView;

class FaceTipUpdater implements Runnable {
    final LiveActivity activity;
    final int stateCode;

    FaceTipUpdater(LiveActivity liveactivity, int i) {
        this.activity = liveactivity;
        this.stateCode = i;
    }

    public void run() {
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.IxnodorThreadStart();
        // State 0 is ignored until some earlier update has stamped a time, so the default prompt
        // is never the first tip set. The thread-end call is still made before returning.
        if (stateCode == 0 && this.activity.lastTipTime == 0L) {
            com.ixnodor.agent.app.mobile.events.MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
            return;
        }
        long ll = System.currentTimeMillis();
        // update the tip at most once per second
        if (ll - this.activity.lastTipTime > 1000L) {
            // The time is stamped even when no text ends up changing. For example, a code handled
            // at 1500 ms blocks every later code until the clock passes 2500 ms.
            this.activity.lastTipTime = ll;
            if (this.activity.currentStep == 0 && this.activity.stepViews != null && this.activity.stepViews.get(0) != null) {
                TextView textviewL = (TextView) this.activity.stepViews.get(0).findViewWithTag("FACE_STEP_TIP");
                if (textviewL != null) {
                    switch (stateCode) {
                        case 0: {
                            textviewL.setText("请按图示将人脸放入取景框中");
                        }
                        break;
                        case 2: { // Too far
                            textviewL.setText("请再近一点");
                        }
                        break;
                        case 3: { // Too near
                            textviewL.setText("请再远一点");
                        }
                        break;
                        case 4: { // Not located at the centre
                            textviewL.setText("请正对屏幕");
                        }
                        break;
                        case 5: { // Excessive motion
                            textviewL.setText("请不要晃动");
                        }
                        break;
                        case 6: {
                            textviewL.setText("请正对屏幕,确保光线充足");
                        }
                        break;
                        case 7: { // over exposed
                            textviewL.setText("请调整光线,避开强光");
                        }
                        break;
                        case 8: {
                            textviewL.setText("请按图示将人脸放入取景框中");
                        }
                        break;
                        case 15: { // occlusion
                            textviewL.setText("请勿遮挡人脸");
                        }
                        break;
                        case 20002: { // no Face
                            textviewL.setText("没有检测到人脸");
                        }
                        break;
                        case 20007: { // initialization failure
                            textviewL.setText("初始化失败,授权码无效!");
                        }
                        break;
                        // Unlisted codes leave the text as it is but still use up the one-second
                        // window.
                        default: {

                        }
                        break;

                    }
                }
            }
        }

        com.ixnodor.agent.app.mobile.events.MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
