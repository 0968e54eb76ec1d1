/*
 * A popup window with a title, message, icon and one confirm button. The Builder holds the
 * context, handler and texts. build() resets the static autoDismiss flag, takes its content from
 * PopupViewFactory, installs the dismiss and outside-touch listeners and shows the window
 * centered. It then looks up the views by fixed ids and fills them. The confirm button closes the
 * popup and posts to the builder's handler, which is package-visible so that listener can reach
 * it.
 */
package cn.org.bjca.signet.component.core.dialog2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.org.bjca.signet.component.core.dialog.PopupViewFactory;
import cn.org.bjca.signet.component.core.ui.base.BaseDialog;

import java.io.IOException;

public class PinPopupWindow extends PopupWindow implements BaseDialog {

    /**
     * Static, so every popup shares it: build() sets it true and the confirm button sets it false.
     */
    public static boolean autoDismiss = true;

    public PinPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private Drawable icon;
        private TextView titleView;
        private TextView messageView;
        private ImageView iconView;
        private Button confirmButton;
        Handler handler;

        public Builder(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        /**
         * titleView is assigned only in build(), so this setter needs build() to have run first;
         * it then updates the shown title directly.
         */
        public Builder setTitle(String title) {
            this.title = title;
            this.titleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.messageView.setText(message);
            return this;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            iconView.setBackground(icon);
            return this;
        }

        public PinPopupWindow build() {
            // 创建 PopupWindow 对象
            final PinPopupWindow popupWindow = new PinPopupWindow(context);

            // 重置自动消失标志
            autoDismiss = true;

            // 设置 PopupWindow 的内容和样式
            final View popupView = PopupViewFactory.createView(context);

            popupWindow.setContentView(popupView);

            // 设置 PopupWindow 的属性
            popupWindow.setOnDismissListener(new DismissListener(this));
            popupWindow.setFocusable(true);
            // 为 PopupWindow 监听外部点击事件
            popupWindow.setTouchInterceptor(new OutsideTouchListener(this,popupView));
            AssetManager manager = context.getAssets();
            try {
                manager.open("MsspClient/icons/btn_back.png");
            } catch (IOException e) {
            }

            Drawable drawable = Drawable.createFromStream(null, null);

            popupWindow.setBackgroundDrawable(null);

            // 显示 PopupWindow
            popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
            popupWindow.showAsDropDown(popupView);

            WindowManager wm = (WindowManager)
                    context.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            int width = wm.getDefaultDisplay().getWidth();

            // These fixed ids must match the views created by PopupViewFactory.createView.
            titleView = popupView.findViewById(1610612737);
            titleView.setText(title);

            messageView = popupView.findViewById(1610612740);
            messageView.setText(message);

            confirmButton = popupView.findViewById(1610612741);
            // Passing both the builder and the window lets the button listener dismiss this window
            // and post to this builder's handler.
            confirmButton.setOnClickListener(new DismissButtonClickListener(this,popupWindow));

            iconView = popupView.findViewById(1610612738);
            iconView.setBackground(icon);


            return popupWindow;
        }
    }

}
