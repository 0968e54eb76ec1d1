/*
 * Shows a modal confirm dialog whose whole layout is built in code; its views are found again by
 * tag. The constructor stores the texts and listeners, removes the title bar and background dim,
 * then builds and fills the views. A click on either button runs that button's optional listener
 * and then dismisses the dialog. The right button and its divider can be hidden, and empty texts
 * fall back to default labels.
 */
package cn.org.bjca.livecheckplugin.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;

import java.util.ArrayList;
import java.util.List;

public class ConfirmDialog extends Dialog implements
        android.view.View.OnClickListener {

    private Context context;
    private String title;// 标题
    private String content;// 内容
    private String confirmText;// 左边按钮
    private String cancelText;// 右边按钮
    /**
     * When false, initViews hides the right button and the divider next to it.
     */
    private boolean showCancel;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public ConfirmDialog(Context context, String title, String content,
                         String confirmText, String cancelText, boolean showCancel,
                         View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        super(context);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.showCancel = showCancel;
        this.cancelText = cancelText;
        // A window feature must be requested before setContentView, which initViews calls next;
        // otherwise Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing FLAG_DIM_BEHIND leaves whatever is behind the dialog undimmed.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initViews();
    }

    private void initViews() {
        View view = createLayout();
        TextView tvTitle;
        TextView tvContent;
        Button btnRight;
        Button btnLeft;
        TextView tvLine;

        // Each lookup depends on a tag string set in createLayout; a tag that doesn't match
        // returns null, and the listener calls below would then fail.
        tvTitle = view.findViewWithTag("title");
        tvContent = view.findViewWithTag("content");
        btnRight = view.findViewWithTag("btnRight");
        btnLeft = view.findViewWithTag("btnLeft");
        tvLine = view.findViewWithTag("line");

        // 绑定事件
        btnRight.setOnClickListener(this);
        btnLeft.setOnClickListener(this);

        // 设置界面
        setContentView(view);
        // Back presses and outside touches can't cancel the dialog, so the buttons are the user's
        // way to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 填充数据
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        // GONE takes the right button and divider out of the layout; the left button keeps its
        // fixed half-width size.
        if (!showCancel) {
            btnRight.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(cancelText)) {
                btnRight.setText(cancelText);
            } else {
                btnRight.setText("取消");
            }
        }

        // Nothing here hides the left button; it shows confirmText, or the default confirm label
        // when that is empty.
        if (!TextUtils.isEmpty(confirmText)) {
            btnLeft.setText(confirmText);
        } else {
            btnLeft.setText("确定");
        }
    }

    @Override
    public void onClick(View v) {
        List<Object> parms = new ArrayList<Object>();
        parms.add(v);
        MobileDispatcher.monitorListener(parms, "cn/org/bjca/livecheckplugin/d/a", "onClick", "onClick(Landroid/view/View;)V");
        // The tag picks the listener. Both buttons are tagged in createLayout, so getTag is
        // non-null for them; any other tag matches no case and does nothing.
        String tag = v.getTag().toString();
        switch (tag) {
            case "btnLeft": {
                if (confirmListener != null) {
                    // The listener runs before dismiss, while the dialog is still showing.
                    confirmListener.onClick(v);
                }
                dismiss();
            }
            break;
            case "btnRight": {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
            break;
        }
    }

    /**
     * Sizes everything from the shorter screen side. The box is 80% of that side wide and 0.618 of
     * that width tall; the title and button rows take a quarter of the height each, the content
     * half, with two 1 px dividers. A 1080 px side gives an 864 x 533 box with 133 px title and
     * button rows and a 266 px content row.
     */
    private View createLayout() {

        LinearLayout mainLayout = new LinearLayout(context);
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();
        // Taking the smaller of height and width makes the box the same size in portrait and
        // landscape.
        int screenWidth = height > width ? width : height;
        int mainWidth = (int) (0.8 * screenWidth);
        int mainHeight = (int) (0.618 * mainWidth);
        LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(mainWidth,
                mainHeight);
        mainLayout.setLayoutParams(mlp);
        mainLayout.setGravity(Gravity.CENTER);
        mainLayout.setBackgroundColor(0xFFEBEBEB);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setVisibility(View.VISIBLE);

        // 对话框标题
        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER);
        titleLayout.setBackgroundColor(0xFFEBEBEB);
        titleLayout.setVisibility(View.VISIBLE);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView titleView = new TextView(context);
        titleView.setBackgroundColor(0xFFEBEBEB);
        titleView.setPadding(20, 10, 0, 10);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(0xFF717171);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setVisibility(View.VISIBLE);
        titleView.setTag("title");

        // The title view is narrower than its row by an eighth of the box height: for the 864 x
        // 533 box, 864 - 66.6 truncates to 797 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (int) (mainWidth - 0.125 * mainHeight),
                (int) (0.25 * mainHeight));

        titleLayout.addView(titleView, lp);
        mainLayout.addView(titleLayout, new LinearLayout.LayoutParams(mainWidth,
                (int) (0.25 * mainHeight)));

        TextView splitView = new TextView(context);
        splitView.setLayoutParams(new LinearLayout.LayoutParams(mainWidth, 1));
        splitView.setBackgroundColor(0xFFDDDDDD);

        mainLayout.addView(splitView, new LinearLayout.LayoutParams(mainWidth, 1));
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setGravity(Gravity.CENTER);
        contentLayout.setBackgroundColor(0xFFEBEBEB);
        contentLayout.setVisibility(View.VISIBLE);
        TextView contentView = new TextView(context);
        contentView.setTag("content");
        contentView.setBackgroundColor(0xFFEBEBEB);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(0xFF717171);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setVisibility(View.VISIBLE);
        contentView.setPadding(35, 0, 35, 0);// 左右留空

        contentLayout.addView(contentView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mainLayout.addView(contentLayout, new LinearLayout.LayoutParams(mainWidth,
                (int) (0.5 * mainHeight)));

        TextView splitView1 = new TextView(context);
        splitView1.setLayoutParams(new LinearLayout.LayoutParams(mainWidth, 1));
        splitView1.setBackgroundColor(0xFFDDDDDD);

        mainLayout.addView(splitView1, new LinearLayout.LayoutParams(mainWidth, 1));

        LinearLayout buttonLayout = new LinearLayout(context);
        buttonLayout.setGravity(Gravity.CENTER);
        buttonLayout.setBackgroundColor(0xFFEBEBEB);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);

        // btnInput is the left, confirm-side button tagged btnLeft; btnOutput below is the right,
        // cancel-side one tagged btnRight.
        Button btnInput = new Button(context);
        btnInput.setTag("btnLeft");
        btnInput.setBackgroundColor(0xFFEBEBEB);
        btnInput.setGravity(Gravity.CENTER);
        btnInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnInput.setVisibility(View.VISIBLE);
        btnInput.setTextColor(0xFF717171);

        // 对话框分隔线
        TextView splitView2 = new TextView(context);
        // Tagged "line" so initViews can hide this divider along with the right button.
        splitView2.setTag("line");
        splitView2.setBackgroundColor(0xFFDDDDDD);

        Button btnOutput = new Button(context);
        btnOutput.setTag("btnRight");
        btnOutput.setBackgroundColor(0xFFEBEBEB);
        btnOutput.setGravity(Gravity.CENTER);
        btnOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        btnOutput.setVisibility(View.VISIBLE);
        btnOutput.setTextColor(0xFF717171);

        // Each button is half the box wide and a quarter of its height tall, with the 1 px divider
        // placed between them.
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(
                (int) (0.5 * mainWidth), (int) (0.25 * mainHeight));
        buttonLayout.addView(btnInput, left);

        LinearLayout.LayoutParams center = new LinearLayout.LayoutParams(1,
                (int) (0.25 * mainHeight));

        buttonLayout.addView(splitView2, center);

        LinearLayout.LayoutParams right = new LinearLayout.LayoutParams(
                (int) (0.5 * mainWidth), (int) (0.25 * mainHeight));

        buttonLayout.addView(btnOutput, right);
        mainLayout.addView(buttonLayout, new LinearLayout.LayoutParams(mainWidth,
                (int) (0.25 * mainHeight)));

        return mainLayout;
    }

}
