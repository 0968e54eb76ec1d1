/*
 * Click handler for the keyboard's confirm key. It marks the dialog as closed by the user, then
 * either shows a toast when the entered value is too short or passes the value to
 * MessageDispatcher with code 2119 and the handler.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class ConfirmClickListener implements View.OnClickListener {
    final StringBuffer inputBuffer;
    final Context context;
    final Handler handler;

    ConfirmClickListener(StringBuffer inputBuffer, Context context, Handler handler) {
        this.inputBuffer = inputBuffer;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/v", "onClick",
                "onClick(Landroid/view/View;)V");
        // This is set before validation, so a rejected short entry still counts as a user action.
        DialogHelper.userDismissed = true;
        String pin = inputBuffer.toString();
        // Example: a 5-character entry shows the toast asking for a 6-12 character password and
        // sends nothing. A 6-character entry is dispatched.
        if (pin.length() < 6) {
            Toast.makeText(context, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
        } else {
            MessageDispatcher.dispatch(2119, pin, handler);
        }
    }
}
