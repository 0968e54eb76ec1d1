/*
 * Handles a click on the case toggle. It clears KeyMap's static MAPS_FILLED flag and relabels
 * every key button through DialogHelper using that flag. It then puts the shift button back to its
 * stored background and icon, hides the letters layout and shows the symbols layout.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.org.bjca.signet.component.core.keyboard.KeyMap;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 大小写切换按钮点击监听器 - 切换键盘的大小写状态
 */
final class CaseToggleClickListener implements View.OnClickListener {
    final Button[] keyButtons;
    final ImageButton shiftButton;
    final GradientDrawable shiftBackground;
    final Drawable shiftIcon;
    final LinearLayout lettersLayout;
    final LinearLayout symbolsLayout;

    CaseToggleClickListener(Button[] keyButtons, ImageButton shiftButton,
            GradientDrawable shiftBackground, Drawable shiftIcon,
            LinearLayout lettersLayout, LinearLayout symbolsLayout) {
        this.keyButtons = keyButtons;
        this.shiftButton = shiftButton;
        this.shiftBackground = shiftBackground;
        this.shiftIcon = shiftIcon;
        this.lettersLayout = lettersLayout;
        this.symbolsLayout = symbolsLayout;
    }

    @Override
    public void onClick(View v) {
        List<Object> monitorArgs = new ArrayList<>();
        monitorArgs.add(v);
        MobileDispatcher.monitorListener(monitorArgs, "cn/org/bjca/signet/component/core/i/x", "onClick",
                "onClick(Landroid/view/View;)V");
        // 重置状态并刷新按键文字
        KeyMap.MAPS_FILLED = false;
        DialogHelper.updateKeyLabels(keyButtons, KeyMap.MAPS_FILLED);

        // 恢复shift按钮样式
        shiftButton.setBackground(shiftBackground);
        shiftButton.setImageDrawable(shiftIcon);

        // 隐藏字母布局，显示符号布局
        lettersLayout.setVisibility(View.GONE);
        symbolsLayout.setVisibility(View.VISIBLE);
    }
}
