/*
 * Click handler for a delete key that removes the last character from the visible text field and
 * from the separate buffer holding the real entered value, so the two stay the same length.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.view.View;
import android.widget.EditText;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

final class BackspaceListener implements View.OnClickListener {
    final EditText inputField;
    final StringBuffer inputBuffer;

    BackspaceListener(EditText inputField, StringBuffer inputBuffer) {
        this.inputField = inputField;
        this.inputBuffer = inputBuffer;
    }

    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/u", "onClick",
                "onClick(Landroid/view/View;)V");
        StringBuffer current = new StringBuffer(inputField.getText().toString());
        // The check reads only the field, so a click on an empty field changes nothing.
        if (current.length() != 0) {
            current.delete(current.length() - 1, current.length());
            inputField.setText(current.toString());
            // The buffer is trimmed separately because the field may show one mask character per
            // entry instead of the real text.
            inputBuffer.delete(inputBuffer.length() - 1, inputBuffer.length());
        }
    }
}
