/*
 * Handles one letter key of the PIN keyboard by touch. A press paints the key's rounded background
 * in the panel colour. A release paints it white and appends the key's character to the PIN
 * buffer, then echoes it in the field either as clear text or as a bullet.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.org.bjca.signet.component.core.keyboard.KeyMap;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 键盘字母键触摸监听器 - the letter keys' press look and input, upper case while shift is on.
 */
final class LetterTouchListener implements View.OnTouchListener {
    final GradientDrawable keyBackground;
    final Button keyButton;
    final EditText pinInput;
    /**
     * Holds the characters actually typed; the field may show only bullets, so this buffer, not
     * the field, is the PIN.
     */
    final StringBuffer pinBuffer;

    LetterTouchListener(GradientDrawable keyBackground, Button keyButton,
            EditText pinInput, StringBuffer pinBuffer) {
        this.keyBackground = keyBackground;
        this.keyButton = keyButton;
        this.pinInput = pinInput;
        this.pinBuffer = pinBuffer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        monitorArgs.add(event);
        // Each touch is reported to the monitor, with the view and the event, before the key
        // handles it.
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/i/m", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                keyBackground.setColor(KeyMap.COLOR_PANEL_BACKGROUND);
                keyBackground.setCornerRadius(15.0f);
                keyBackground.setStroke(1, Color.parseColor("#D2D2D2"));
                keyButton.setBackground(keyBackground);
                break;
            case MotionEvent.ACTION_UP:
                keyBackground.setColor(Color.WHITE);
                keyBackground.setCornerRadius(15.0f);
                keyBackground.setStroke(1, Color.parseColor("#D2D2D2"));
                keyButton.setBackground(keyBackground);
                pinInput.setTextSize(15.0f);
                // Input stops at 12 characters; further releases still restore the key's look but
                // add nothing.
                if (pinBuffer.length() < 12) {
                    char inputChar = KeyMap.LETTER_KEY_CHARS.get(v.getId());
                    // The key's view id selects its character from LETTER_KEY_CHARS, and the
                    // character is upper-cased while KeyMap.MAPS_FILLED is set.
                    pinBuffer.append(KeyMap.MAPS_FILLED ? Character.toUpperCase(inputChar) : inputChar);
                    // With MAPS_ALT_FILLED the whole buffer is shown in clear; otherwise one
                    // bullet is appended to the field's text per accepted key.
                    if (KeyMap.MAPS_ALT_FILLED) {
                        pinInput.setText(pinBuffer);
                    } else {
                        pinInput.setText(pinInput.getText() + "●");
                    }
                }
                break;
        }
        // Because the event is always consumed, the button's own click handling never sees these
        // touches.
        return true;
    }
}
