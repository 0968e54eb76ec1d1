/*
 * Static helpers that build and show popups over an Activity: a full-screen PIN keyboard, a tip
 * dialog, a one-button message dialog, a two-button dialog and a loading spinner; they also fill a
 * builder for fingerprint prompts. Each popup is held in a static field so a later call can close
 * or replace it, and the dismiss methods null those fields. showKeyboard wires every key and
 * control to listeners that share one StringBuffer holding the real input, while the EditText may
 * show masks. userDismissed is reset when the tip, message or keyboard popup opens and set by the
 * confirm handler. The loading and popup methods cast the context to Activity.
 */
package cn.org.bjca.signet.component.core.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import cn.org.bjca.signet.component.core.dialog2.PinPopupWindow;
import cn.org.bjca.signet.component.core.keyboard.KeyMap;
import cn.org.bjca.signet.component.core.state.AppState;
import cn.org.bjca.signet.component.core.ui.base.BaseDialog;

public class DialogHelper implements BaseDialog {

    /**
     * Popup for showTwoButtonDialog; getConfirmPopup replaces it and dismissConfirmPopup clears
     * it.
     */
    private static PopupWindow confirmPopup;
    /**
     * Shared by showTipDialog and showMessageDialog, so opening either one closes a showing
     * instance of the other.
     */
    private static PopupWindow tipPopup;
    /**
     * Keyboard popup from showKeyboard; public so listeners in this package can dismiss it, and
     * nulled by dismissKeyboardPopup.
     */
    public static PopupWindow keyboardPopup;
    /**
     * Non-null means a spinner is already held, which stops showLoading from creating a second
     * one.
     */
    public static ProgressDialog progressDialog;
    /**
     * Reset to false when the tip, message or keyboard popup opens; ConfirmClickListener sets it
     * to true.
     */
    public static boolean userDismissed = false;


    /**
     * Fills the builder with the verify title, message and an icon read from the app assets. If
     * the asset cannot be opened, the stream stays null and is still passed to
     * Drawable.createFromStream.
     */
    public static void showFingerprintVerify(Context ctx, PinPopupWindow.Builder builder) {
        builder.setTitle("验证指纹");
        builder.setMessage("使用指纹来验证身份");
        AssetManager asset = ctx.getAssets();
        InputStream is = null;
        String str = "";
        try {
            is = asset.open("MsspClient/icons/finger_check.png");
        } catch (Exception e) {
        }
        builder.setIcon(Drawable.createFromStream(is, str));
    }

    /**
     * Same steps as showFingerprintVerify, but with the failure title, the retry message and the
     * failure icon.
     */
    public static void showFingerprintFail(Context ctx, PinPopupWindow.Builder builder) {
        builder.setTitle("验证失败");
        builder.setMessage("验证失败,请重试");
        AssetManager asset = ctx.getAssets();
        InputStream is = null;
        String str = "";
        try {
            is = asset.open("MsspClient/icons/finger_fail.png");
        } catch (Exception e) {
        }
        builder.setIcon(Drawable.createFromStream(is, str));
    }

    /**
     * Shows a non-cancelable spinner unless request code 1079 is set in AppState.params, the
     * Activity is finishing, or a spinner is already held.
     */
    public static void showLoading(Context ctx) {
        // The stored request code goes through String.valueOf before parsing, so any value whose
        // text is an integer works.
        if (AppState.params != null && Integer.parseInt(String.valueOf(AppState.params.get("REQ_CODE"))) == 1079) {
            return;
        }
        if (((Activity) ctx).isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ctx);
            progressDialog.setMessage("请稍候...");
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        }
    }

    /**
     * The field is always cleared in finally, so even a failed dismiss lets the next showLoading
     * build a fresh dialog.
     */
    public static void dismissLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * @param popup 弹框内容对象
     * @param self  用于定位的视图
     * @param ctx   Activity上下文
     * @param flag  真：弹出在键盘位置，否：弹出在中间位置
     */
    private static void showPopup(PopupWindow popup, View self, Context ctx, boolean flag) {
        // An outside touch here closes this popup and the keyboard popup, and also finishes the
        // Activity.
        popup.setTouchInterceptor(new PopupTouchInterceptor(popup, ctx));
        popup.update();

        // Only the y value of the anchor's window position is used, as a vertical offset.
        int[] location = new int[2];
        self.getLocationInWindow(location);
        if (flag) {
            // On API 24 and above, a bottom-anchored popup is offset by the anchor's bottom edge;
            // older versions sit flush at the bottom.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                popup.showAtLocation(((Activity) ctx).getWindow().getDecorView(), Gravity.BOTTOM, 0, location[1] + self.getHeight());
            } else popup.showAtLocation(((Activity) ctx).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            // Centered popups also use the anchor's bottom edge as the y offset.
            popup.showAtLocation(((Activity) ctx).getWindow().getDecorView(), Gravity.CENTER, 0, location[1] + self.getHeight());
        }
    }

    /**
     * 按系统版本选择启动方式
     *
     * @param ctx     Activity上下文
     * @param handler 消息通道
     */
    public static void startSecureInput(Context ctx, Handler handler, String msg) {
        // API 28 and above use launch, and earlier versions use launchLegacy; both get the same
        // arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SecureKeyboardLauncher.launch(ctx, handler, msg);
        } else {
            SecureKeyboardLauncher.launchLegacy(ctx, handler, msg);
        }
    }

    /**
     * 绑定数字键盘按钮
     */
    private static Button[] bindDigitButtons(View popView, EditText pinField, StringBuffer pinBuffer) {
        // Digit keys are found by consecutive view ids from a fixed base, with i as the offset.
        // Each key gets its own background and a touch listener writing into the shared field and
        // buffer.
        Button[] btns = new Button[10];
        for (int i = 0; i < 10; i++) {
            Button btn = popView.findViewById(805371905 + i);
            GradientDrawable bg = new GradientDrawable();
            btn.setOnTouchListener(new PinKeyTouchListener(bg, btn, pinField, pinBuffer));
            btns[i] = btn;
        }
        return btns;
    }

    /**
     * 绑定字母键盘按钮
     */
    private static Button[] bindLetterButtons(View popView, EditText pinField, StringBuffer pinBuffer) {
        // Letter keys use the same consecutive-id scheme with 26 ids. All-caps is turned off so
        // the label case set by updateKeyLabels shows unchanged.
        Button[] btns = new Button[26];
        for (int i = 0; i < 26; i++) {
            GradientDrawable bg = new GradientDrawable();
            Button btn = popView.findViewById(805437440 + i);
            btn.setAllCaps(false);
            btn.setOnTouchListener(new LetterTouchListener(bg, btn, pinField, pinBuffer));
            btns[i] = btn;
        }
        return btns;
    }

    /**
     * 启用确认按钮
     */
    private static void enableConfirmButton(View popView) {
        // Enabled look: rounded grey background, blue text, and the button accepts clicks.
        Button confirmBtn = popView.findViewById(805306373);
        GradientDrawable gd = PopupViewFactory.createRoundedDrawable();
        gd.setColor(Color.parseColor("#D1D6D7"));
        confirmBtn.setTextColor(Color.parseColor("#5D9ADF"));
        confirmBtn.setBackground(gd);
        confirmBtn.setClickable(true);
    }

    /**
     * 禁用确认按钮
     */
    private static void disableConfirmButton(View popView) {
        // Disabled look: lighter background, grey text, and clicks are ignored.
        Button confirmBtn = popView.findViewById(805306373);
        GradientDrawable gd = PopupViewFactory.createRoundedDrawable();
        gd.setColor(Color.parseColor("#E3E7E9"));
        confirmBtn.setTextColor(Color.parseColor("#A1A1A1"));
        confirmBtn.setBackground(gd);
        confirmBtn.setClickable(false);
    }

    /**
     * 更新按键文字（大小写切换）
     */
    static void updateKeyLabels(Button[] letterBtns, boolean uppercase) {
        // One white rounded drawable is shared as the background of all 26 keys.
        GradientDrawable gd = PopupViewFactory.createRoundedDrawable();
        gd.setColor(Color.WHITE);
        for (int i = 0; i < 26; i++) {
            letterBtns[i].setBackground(gd);
            if (uppercase) {
                // Each label is looked up in KeyMap.LETTER_KEY_CHARS by the button's id, so the
                // map needs an entry for every letter id; uppercase applies Character.toUpperCase
                // to it.
                letterBtns[i].setText(String.valueOf(Character.toUpperCase(KeyMap.LETTER_KEY_CHARS.get(letterBtns[i].getId()))));
            } else {
                letterBtns[i].setText(String.valueOf(KeyMap.LETTER_KEY_CHARS.get(letterBtns[i].getId()).charValue()));
            }
        }
    }

    /**
     * @param type DialogType.TYPE_TIP直接显示提示内容，
     *             其他类型在内容前加上确认本人操作的提示
     */
    public static void showTipDialog(Context ctx, String notice, Handler handler, DialogType type) {
        // The view is built before the finishing check, but nothing is shown for a finishing
        // Activity.
        View self = PopupViewFactory.createMessageView(ctx);
        if (((Activity) ctx).isFinishing()) {
            return;
        }
        userDismissed = false;
        // Replaces any cached popup with a new one holding this view; dismissTipPopup clears the
        // cache.
        tipPopup = getTipPopup(self);
        // The tip uses its own interceptor, replacing the one showPopup would otherwise keep.
        tipPopup.setTouchInterceptor(new TipTouchInterceptor(self));
        tipPopup.setOnDismissListener(new TipDismissListener(ctx, handler));
        showPopup(tipPopup, self, ctx, false);
        TextView titleView = self.findViewById(536870913);
        titleView.setText("提示");
        // Example: with TYPE_CONFIRM and notice X, the content is a line asking the user to
        // confirm the operation is their own, a newline, then X. TYPE_TIP shows X alone.
        String content = type != DialogType.TYPE_TIP ? "请确认为本人操作\n" + notice : notice;
        TextView contentView = self.findViewById(536870914);
        contentView.setText(content);
        TextView close = self.findViewById(536870916);
        close.setOnClickListener(new TipCloseListener(handler));
        Button confirm = self.findViewById(536870915);
        // The label reads Close for TYPE_TIP and Confirm for any other type.
        confirm.setText(type == DialogType.TYPE_TIP ? "关闭" : "确认");
        confirm.setOnClickListener(new TipConfirmListener(type, ctx, handler));
    }

    /**
     * Unlike showTipDialog, the caller supplies the title, text, button label and listener. The
     * popup is non-focusable and does not react to outside touches.
     */
    public static void showMessageDialog(Context ctx, String title, String content, String button, View.OnClickListener listener) {
        View self = PopupViewFactory.createMessageView(ctx);
        if (((Activity) ctx).isFinishing()) {
            return;
        }
        userDismissed = false;
        tipPopup = getTipPopup(self);
        tipPopup.setTouchInterceptor(new MessageTouchInterceptor(self));
        tipPopup.setTouchable(true);
        tipPopup.setFocusable(false);
        tipPopup.setOutsideTouchable(false);
        showPopup(tipPopup, self, ctx, false);
        TextView titleView = self.findViewById(536870913);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView contentView = self.findViewById(536870914);
        contentView.setText(content);
        Button confirm = self.findViewById(536870915);
        confirm.setText(button);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        confirm.setTextColor(Color.parseColor("#5596DF"));
        confirm.setOnClickListener(listener);
    }

    public static void showTwoButtonDialog(Context ctx, String title, String content, String confirmButton, View.OnClickListener confirmListener, String cancelButton, View.OnClickListener cancelListener) {
        // Builds the two-button view, which uses its own set of ids separate from the message
        // view.
        View self = PopupViewFactory.createTwoButtonView(ctx);
        if (((Activity) ctx).isFinishing()) {
            return;
        }
        // Same caching rule as the tip popup: any earlier popup is closed and replaced by one
        // holding this view.
        confirmPopup = getConfirmPopup(self);
        confirmPopup.setTouchInterceptor(new ConfirmTouchInterceptor(self));
        confirmPopup.setTouchable(true);
        confirmPopup.setFocusable(false);
        confirmPopup.setOutsideTouchable(false);
        showPopup(confirmPopup, self, ctx, false);

        TextView contentView = self.findViewById(1342177282);
        contentView.setText(content);

        TextView titleView = self.findViewById(1342177281);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        Button confirm = self.findViewById(1342177283);
        confirm.setText(confirmButton);
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        confirm.setTextColor(Color.parseColor("#5596DF"));
        confirm.setOnClickListener(confirmListener);
        Button cancel = self.findViewById(1342177284);
        cancel.setText(cancelButton);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        cancel.setTextColor(Color.parseColor("#5596DF"));
        cancel.setOnClickListener(cancelListener);
    }

    /**
     * Removes the dismiss listener of any earlier popup before closing it, so replacing it fires
     * no callback. Then creates a focusable wrap-content popup.
     */
    private static PopupWindow getConfirmPopup(View self) {
        if (confirmPopup != null) {
            confirmPopup.setOnDismissListener(null);
            confirmPopup.dismiss();
        }
        confirmPopup = new PopupWindow(self, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        return confirmPopup;
    }

    /**
     * Same replace rule as getConfirmPopup, applied to the tip and message popup.
     */
    private static PopupWindow getTipPopup(View self) {
        if (tipPopup != null) {
            tipPopup.setOnDismissListener(null);
            tipPopup.dismiss();
        }
        tipPopup = new PopupWindow(self, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        return tipPopup;
    }


    /**
     * Unlike getTipPopup, this keeps the dismiss listener, so closing here fires it.
     */
    public static void dismissTipPopup() {
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    public static void dismissConfirmPopup() {
        if (confirmPopup != null) {
            confirmPopup.dismiss();
            confirmPopup = null;
        }
    }

    public static void dismissKeyboardPopup() {
        if (keyboardPopup != null) {
            keyboardPopup.dismiss();
            keyboardPopup = null;
        }
    }

    /**
     * Sets the alpha of the Activity window, where 1 is opaque and lower values dim it.
     */
    static void setWindowAlpha(Context ctx, float f) {
        WindowManager.LayoutParams lp = ((Activity) ctx).getWindow().getAttributes();
        lp.alpha = f;
        ((Activity) ctx).getWindow().setAttributes(lp);
    }

    /**
     * TYPE_TIP shows the notice alone with a Close button; TYPE_CONFIRM adds the confirm line and
     * a Confirm button.
     */
    public enum DialogType {
        TYPE_TIP, TYPE_CONFIRM
    }


    /**
     * 显示安全键盘
     *
     * @param ctx     Activity上下文
     * @param handler 消息通道
     */
    public static void showKeyboard(Context ctx, Handler handler) {
        //每次都重置userDismissed为false
        userDismissed = false;
        // 初始化按键数据
        KeyMap.initKeyMaps();

        // Built after KeyMap.initKeyMaps, because updateKeyLabels later reads
        // KeyMap.LETTER_KEY_CHARS.
        View contentView = PopupViewFactory.createKeyboardView(ctx);

        // A new full-screen focusable popup is assigned to the static field without dismissing any
        // earlier one.
        keyboardPopup = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        // OutsideTouchListener consumes touches above the popup's top edge.
        keyboardPopup.setTouchInterceptor(new OutsideTouchListener());
        keyboardPopup.setTouchable(true);
        keyboardPopup.setFocusable(true);
        keyboardPopup.setOutsideTouchable(true);
        // Focus in touch mode lets the content view receive key events for BackKeyListener.
        contentView.setFocusableInTouchMode(true);
        showPopup(keyboardPopup, contentView, ctx, true);
        // The dismiss listener is attached after showing and gets the context and handler.
        keyboardPopup.setOnDismissListener(new KeyboardDismissListener(ctx, handler));
        contentView.setOnKeyListener(new BackKeyListener());
        contentView.setOnTouchListener(new OutsideDismissListener(ctx));
        // One buffer holds the real entered characters and is shared by the keys, delete,
        // show/hide and confirm listeners.
        StringBuffer pinBuffer = new StringBuffer();
        EditText pinField = contentView.findViewById(805306370);
        Button[] letterBtns = bindLetterButtons(contentView, pinField, pinBuffer);
        Button[] digitBtns = bindDigitButtons(contentView, pinField, pinBuffer);

        LinearLayout alphabetLayout = contentView.findViewById(268435456);
        LinearLayout digitLayout = contentView.findViewById(805306368);


        View closeBtn = contentView.findViewById(1073741825);
        closeBtn.setOnClickListener(new DismissClickListener());

        ImageButton pwdShowHide = contentView.findViewById(1073741826);

        // If either icon fails to open, both streams are set to null before decoding.
        InputStream hideIs = null;
        InputStream showIs = null;
        AssetManager asset = ctx.getAssets();
        try {
            hideIs = asset.open("MsspClient/icons/keyboard/hide_password.png");
            showIs = asset.open("MsspClient/icons/keyboard/show_password.png");
        } catch (IOException e) {
            e.printStackTrace();
            showIs = null;
            hideIs = null;
        }
        Drawable showDrawable = Drawable.createFromStream(showIs, null);
        Drawable hideDrawable = Drawable.createFromStream(hideIs, null);

        pwdShowHide.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Starts with the show icon; PasswordToggleListener swaps the icons and the field text on
        // each press.
        pwdShowHide.setBackground(showDrawable);
        pwdShowHide.setOnClickListener(new PasswordToggleListener(pwdShowHide, hideDrawable, pinField, pinBuffer, showDrawable));

        Button switchKey = contentView.findViewById(805306376);
        // The switch key hides the digit layout and shows the alphabet layout.
        switchKey.setOnClickListener(new LayoutSwitchListener(digitLayout, alphabetLayout));

        // Shift background: grey fill, 15px corners and a 1px light border, shared with
        // ShiftToggleListener and CaseToggleClickListener.
        GradientDrawable shiftBg = new GradientDrawable();
        shiftBg.setColor(Color.parseColor("#A8B2BA"));
        shiftBg.setCornerRadius(15f);
        shiftBg.setStroke(1, Color.parseColor("#D2D2D2"));

        ImageButton shiftBtn = contentView.findViewById(805306371);
        InputStream lfaIs = null;
        InputStream upaIs = null;
        AssetManager am = ctx.getAssets();
        try {
            lfaIs = am.open("MsspClient/icons/keyboard/shiftlowercase.png");
            upaIs = am.open("MsspClient/icons/keyboard/shiftuppercase.png");
        } catch (IOException e) {
            e.printStackTrace();
            upaIs = null;
            lfaIs = null;
        }
        Drawable lfa = Drawable.createFromStream(lfaIs, null);
        Drawable upa = Drawable.createFromStream(upaIs, null);
        shiftBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        shiftBtn.setPadding(35, 35, 35, 35);
        // Shift starts with the lowercase icon.
        shiftBtn.setImageDrawable(lfa);
        shiftBtn.setBackground(shiftBg);
        shiftBtn.setOnClickListener(new ShiftToggleListener(shiftBtn, shiftBg, upa, lfa, letterBtns));

        ImageButton delete = contentView.findViewById(805306372);
        // BackspaceListener trims the field and the buffer together.
        delete.setOnClickListener(new BackspaceListener(pinField, pinBuffer));

        Button confirmPw = contentView.findViewById(805306373);
        confirmPw.setOnClickListener(new ConfirmClickListener(pinBuffer, ctx, handler));

        Button alphaCharSwitch = contentView.findViewById(268501004);
        // A second set of switch, delete and submit buttons uses other listener classes that share
        // the same field, buffer and handler.
        alphaCharSwitch.setOnClickListener(new CaseToggleClickListener(letterBtns, shiftBtn, shiftBg, lfa, alphabetLayout, digitLayout));

        ImageButton deleteBtn = contentView.findViewById(268501002);
        deleteBtn.setOnClickListener(new BackspaceClickListener(pinField, pinBuffer));

        Button applySure = contentView.findViewById(268501003);
        applySure.setOnClickListener(new SubmitClickListener(pinBuffer, ctx, handler));
    }
}
