/*
 * Ends a ProgressDialogTask: it unregisters the task from the activity's lifecycle listeners and
 * then closes its dialog.
 */
package com.tencent.authsdk.util;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

class DismissRunnable implements Runnable {
	final FileUtils.ProgressDialogTask dialogTask;

	DismissRunnable(FileUtils.ProgressDialogTask taskWrap) {
		dialogTask = taskWrap;
	}

	@Override
	public void run() {
		MobileDispatcher.IxnodorThreadStart();
		dialogTask.activity.removeLifecycleListener(dialogTask);
		// The dialog is dismissed only while it still has a window.
		if (dialogTask.dialog.getWindow() != null) {
			dialogTask.dialog.dismiss();
		}
		MobileDispatcher.IxnodorThreadEnd("java.lang.Runnable", "run");
	}
}
