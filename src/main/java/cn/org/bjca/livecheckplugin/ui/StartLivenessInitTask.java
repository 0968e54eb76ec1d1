/*
 * Moves LiveActivity to STEP_LIVENESS and then starts liveDetector.cwStartLivess with the stored
 * liveness type. The work is bracketed by the dispatcher's thread-start and thread-end calls.
 */
package cn.org.bjca.livecheckplugin.ui;

import cn.org.bjca.livecheckplugin.LiveConstants;

class StartLivenessInitTask implements Runnable {
    final LiveActivity activity;
    final int livenessType;

    StartLivenessInitTask(LiveActivity liveactivity, int i) {
        activity = liveactivity;
        livenessType = i;
    }

    public void run() {
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.IxnodorThreadStart();
        activity.changeStep(LiveConstants.STEP_LIVENESS);
        activity.liveDetector.cwStartLivess(livenessType);
        com.ixnodor.agent.app.mobile.events.MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
