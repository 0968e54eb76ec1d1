/*
 * Button click listener that reports the click to MobileDispatcher with its own class path string
 * and then unconditionally dismisses the given dialog.
 */
package com.tencent.authsdk.util;

import android.app.Dialog;
import android.view.View;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class DialogDismissListener implements View.OnClickListener {

	final Dialog dialog;

	DialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		List<Object> list = new ArrayList<>();
		list.add(v);
		MobileDispatcher.monitorListener(list, "com/tencent/authsdk/g/m", "onClick", "onClick(Landroid/view/View;)V");
		dialog.dismiss();
	}
}
