/*
 * Click handler for the shift key. It flips the static KeyMap.MAPS_FILLED flag, sets the shift
 * icon to match, and relabels all 26 letter keys to upper or lower case through
 * DialogHelper.updateKeyLabels.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

import cn.org.bjca.signet.component.core.keyboard.KeyMap;

final class ShiftToggleListener implements View.OnClickListener {
    final ImageButton shiftButton;
    final GradientDrawable shiftBackground;
    /**
     * showKeyboard passes the icon decoded from shiftuppercase.png here, and the lowercase one
     * next.
     */
    final Drawable upperCaseIcon;
    final Drawable lowerCaseIcon;
    final Button[] letterButtons;

    ShiftToggleListener(ImageButton shiftButton, GradientDrawable shiftBackground, Drawable upperCaseIcon, Drawable lowerCaseIcon, Button[] letterButtons) {
        this.shiftButton = shiftButton;
        this.shiftBackground = shiftBackground;
        this.upperCaseIcon = upperCaseIcon;
        this.lowerCaseIcon = lowerCaseIcon;
        this.letterButtons = letterButtons;
    }

    @Override
    public void onClick(View v) {
        List<Object> args = new ArrayList<>();
        args.add(v);
        MobileDispatcher.monitorListener(args, "cn/org/bjca/signet/component/core/i/t", "onClick",
                "onClick(Landroid/view/View;)V");
        // false to true shows the uppercase icon; true to false restores the lowercase icon. The
        // background is reapplied in both branches.
        if (!KeyMap.MAPS_FILLED) {
            KeyMap.MAPS_FILLED = true;
            shiftButton.setBackground(shiftBackground);
            shiftButton.setImageDrawable(upperCaseIcon);
        } else {
            KeyMap.MAPS_FILLED = false;
            shiftButton.setBackground(shiftBackground);
            shiftButton.setImageDrawable(lowerCaseIcon);
        }
        // Labels follow the flag's new value. Because the flag is static, a change made elsewhere
        // only shows on the keys at the next relabel.
        DialogHelper.updateKeyLabels(letterButtons, KeyMap.MAPS_FILLED);
    }
}
