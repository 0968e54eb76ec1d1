/*
 * On submit, sets DialogHelper's static userDismissed flag and then checks the buffered PIN. Fewer
 * than six characters shows a toast asking for a 6 to 12 character password. Otherwise the PIN
 * text is sent with message code 2119 through MessageDispatcher to the given handler.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交按钮点击监听器 - 验证密码长度并提交
 */
final class SubmitClickListener implements View.OnClickListener {
    final StringBuffer pinBuffer;
    final Context context;
    final Handler handler;

    SubmitClickListener(StringBuffer pinBuffer, Context context, Handler handler) {
        this.pinBuffer = pinBuffer;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/i/z", "onClick",
                "onClick(Landroid/view/View;)V");
        // Set before validation, so it stays true even when a short PIN is rejected.
        DialogHelper.userDismissed = true;

        String pinText = pinBuffer.toString();

        if (pinText.length() < 6) {
            Toast.makeText(context, "请输入6-12位密码", Toast.LENGTH_SHORT).show();
        } else {
            MessageDispatcher.send(2119, pinText, handler);
        }
    }
}
