/*
 * Button click listener that reports the click to MobileDispatcher. If a DialogListener exists, it
 * runs onSecondClick while the dialog is still showing and then dismisses it.
 */
package com.tencent.authsdk.util;

import android.app.Dialog;
import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.tencent.authsdk.core.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

final class DialogSecondClickListener implements View.OnClickListener {
	final DialogBuilder.DialogListener callback;
	final Dialog dialog;

	DialogSecondClickListener(DialogBuilder.DialogListener callback,
			Dialog dialog) {
		this.callback = callback;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		List<Object> list = new ArrayList<>();
		list.add(v);
		MobileDispatcher.monitorListener(list, "com/tencent/authsdk/g/i", "onClick", "onClick(Landroid/view/View;)V");
		// A null callback leaves the dialog open, so this button does nothing visible.
		if (callback != null) {
			callback.onSecondClick();
			dialog.dismiss();
		}
	}
}
