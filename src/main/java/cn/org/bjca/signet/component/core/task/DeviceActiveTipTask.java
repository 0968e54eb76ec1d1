/*
 * Runs on the UI thread and shows the server's error message from an ActiveDeviceResponse as a tip
 * dialog, using the context and handler of the DeviceActivationTask that created it.
 */
package cn.org.bjca.signet.component.core.task;

import cn.org.bjca.signet.component.core.bean.protocols.ActiveDeviceResponse;
import cn.org.bjca.signet.component.core.dialog.DialogHelper;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

class DeviceActiveTipTask implements Runnable {
    /**
     * Held to reach the task's package-private context and handler.
     */
    final DeviceActivationTask task;
    final ActiveDeviceResponse response;

    DeviceActiveTipTask(DeviceActivationTask deviceActivationTask, ActiveDeviceResponse activeDeviceResponse) {
        this.task = deviceActivationTask;
        this.response = activeDeviceResponse;
    }

    public void run() {
        MobileDispatcher.IxnodorThreadStart();
        DialogHelper.showTipDialog(this.task.context, this.response.getErrMsg(), this.task.handler, DialogHelper.DialogType.TYPE_TIP);

        MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
    }
}
