/*
 * Runs on the UI thread and shows the server's error message from an ActiveUserResponse as a tip
 * dialog, using the context and handler of the UserActivationTask that created it.
 */
package cn.org.bjca.signet.component.core.task;

import cn.org.bjca.signet.component.core.bean.protocols.ActiveUserResponse;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

class UserActivationTipTask implements Runnable {
    /**
     * Held to reach the task's package-private context and handler.
     */
    final UserActivationTask task;
    final ActiveUserResponse response;

    UserActivationTipTask(UserActivationTask userActivationTask, ActiveUserResponse activeUserResponse) {
        this.task = userActivationTask;
        this.response = activeUserResponse;
    }

    public void run() {
        MobileDispatcher.IxnodorThreadStart();

        DialogHelper.showTipDialog(this.task.context, this.response.getErrMsg(), this.task.handler, DialogHelper.DialogType.TYPE_TIP);

        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
