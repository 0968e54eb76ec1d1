/*
 * Gives a PIN key a pressed look and types its character on release. ACTION_DOWN paints the key
 * with the panel color, and ACTION_UP repaints it white and appends the key's character to the
 * buffer. The field then shows either the buffer itself or one more dot, chosen by
 * KeyMap.MAPS_ALT_FILLED.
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
 * 键盘数字键触摸监听器 - 处理按键按压效果和输入
 */
final class PinKeyTouchListener implements View.OnTouchListener {
    final GradientDrawable keyBackground;
    final Button keyButton;
    final EditText pinInput;
    final StringBuffer pinBuffer;

    PinKeyTouchListener(GradientDrawable keyBackground, Button keyButton,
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
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/i/w", "onTouch",
                "onTouch(Landroid/view/View;Landroid/view/MotionEvent;)Z");
        // Only down and up are handled. Other actions leave the key's look and the buffer as they
        // are.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下状态
                keyBackground.setColor(KeyMap.COLOR_PANEL_BACKGROUND);
                keyBackground.setCornerRadius(15.0f);
                keyBackground.setStroke(1, Color.parseColor("#D2D2D2"));
                keyButton.setBackground(keyBackground);
                break;

            case MotionEvent.ACTION_UP:
                // 释放状态：恢复并输入字符
                keyBackground.setColor(Color.WHITE);
                keyBackground.setCornerRadius(15.0f);
                keyBackground.setStroke(1, Color.parseColor("#D2D2D2"));
                keyButton.setBackground(keyBackground);
                pinInput.setTextSize(15.0f);

                // Caps input at 12 characters. At 12, a release still restores the key's look but
                // appends nothing.
                if (pinBuffer.length() < 12) {
                    int keyId = v.getId();
                    // The character is looked up by the touched view's id, so each key button's id
                    // must be present in DIGIT_TOP_KEY_CHARS.
                    char inputChar = KeyMap.DIGIT_TOP_KEY_CHARS.get(keyId);
                    pinBuffer.append(inputChar);

                    if (KeyMap.MAPS_ALT_FILLED) {
                        pinInput.setText(pinBuffer);
                    } else {
                        // 显示输入指示器（圆点）
                        pinInput.setText(pinInput.getText() + "●");
                    }
                }
                break;
        }
        // Returning true consumes every event, so the button's own touch and click handling does
        // not run.
        return true;
    }
}
