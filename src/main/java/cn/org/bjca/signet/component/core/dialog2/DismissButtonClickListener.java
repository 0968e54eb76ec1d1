/*
 * Closes the popup from its confirm button. It clears PinPopupWindow's autoDismiss flag, cancels
 * and drops the secure keyboard's static timer, dismisses the window, and then posts message code
 * 2115 to the builder's handler.
 */
package cn.org.bjca.signet.component.core.dialog2;

import android.os.Message;
import android.view.View;

import cn.org.bjca.signet.component.core.dialog.SecureKeyboardLauncher;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

class DismissButtonClickListener implements View.OnClickListener {
    final PinPopupWindow.Builder builder;
    final PinPopupWindow popup;
    DismissButtonClickListener(PinPopupWindow.Builder builder,PinPopupWindow popup) {
        this.builder=builder;
        this.popup=popup;
    }
    @Override
    public void onClick(View v) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/j/e", "onClick",
                "onClick(Landroid/view/View;)V");
        //点击按钮关闭，清除自动消失标志
        PinPopupWindow.autoDismiss = false;

        //停掉安全键盘的Timer
        if(SecureKeyboardLauncher.timer!=null) {
            SecureKeyboardLauncher.timer.cancel();
        }
        // Nulled even when it was already null, so later code always finds no timer.
        SecureKeyboardLauncher.timer = null;

        popup.dismiss();
        // 创建一个消息
        Message msg = Message.obtain();
        msg.what= 2115;

        // 发送消息
        builder.handler.sendMessage(msg);
    }
};
