/*
 * Click handler for the show/hide button. It flips the static KeyMap.MAPS_ALT_FILLED flag and
 * redraws the field from the shared buffer, either as the real characters or as one ● per
 * character.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

import cn.org.bjca.signet.component.core.keyboard.KeyMap;

final class PasswordToggleListener implements View.OnClickListener {
    final ImageButton toggleButton;
    /**
     * Background used while text is shown; showKeyboard passes the hide-password icon here.
     */
    final Drawable plainTextIcon;
    final EditText passwordField;
    final StringBuffer passwordBuffer;
    /**
     * Background used while text is masked; showKeyboard passes the show-password icon here.
     */
    final Drawable maskedIcon;

    PasswordToggleListener(ImageButton toggleButton, Drawable plainTextIcon, EditText passwordField, StringBuffer passwordBuffer, Drawable maskedIcon) {
        this.toggleButton = toggleButton;
        this.plainTextIcon = plainTextIcon;
        this.passwordField = passwordField;
        this.passwordBuffer = passwordBuffer;
        this.maskedIcon = maskedIcon;
    }

    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/r", "onClick",
                "onClick(Landroid/view/View;)V");
        // The flag is flipped first, and the branch uses the new value: true shows plain text.
        KeyMap.MAPS_ALT_FILLED = !KeyMap.MAPS_ALT_FILLED;
        if (KeyMap.MAPS_ALT_FILLED) {
            toggleButton.setBackground(plainTextIcon);
            passwordField.setText(passwordBuffer);
        } else {
            toggleButton.setBackground(maskedIcon);
            // Example: a 7-character buffer gives seven ● marks, so the field length still matches
            // the buffer length for BackspaceListener.
            StringBuilder maskedPassword = new StringBuilder();
            for (int i = 0; i < passwordBuffer.length(); i++) {
                maskedPassword.append("●");
            }
            passwordField.setText(maskedPassword);
        }
    }
}
