/*
 * Removes one character from the PIN entry per click. It trims the visible field and the separate
 * character buffer together, and works on the field's own text because that text may be dots
 * rather than the buffer's contents.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.View;
import android.widget.EditText;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 退格按钮点击监听器 - 删除最后一个字符
 */
final class BackspaceClickListener implements View.OnClickListener {
    final EditText pinInput;
    final StringBuffer pinBuffer;

    BackspaceClickListener(EditText pinInput, StringBuffer pinBuffer) {
        this.pinInput = pinInput;
        this.pinBuffer = pinBuffer;
    }

    @Override
    public void onClick(View v) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/i/y", "onClick",
                "onClick(Landroid/view/View;)V");
        // Edits a copy of the shown text. When the field is empty, neither the field nor the
        // buffer is touched.
        StringBuffer currentText = new StringBuffer(pinInput.getText().toString());
        if (currentText.length() != 0) {
            currentText.delete(currentText.length() - 1, currentText.length());
            pinInput.setText(currentText.toString());
            pinBuffer.delete(pinBuffer.length() - 1, pinBuffer.length());
        }
    }
}
