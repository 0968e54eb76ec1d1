/*
 * Builds a message dialog from dialog_info in the constructor, with a title, cleaned-up content,
 * an OK button and an optional cancel row. A button press dismisses the dialog, then calls affirm
 * or cancel on the listener; a back press or outside touch reaches cancel through the
 * OnCancelListener. The listener is read only when an event fires, so setLister can be called any
 * time before that.
 */
package com.fentador.qcdzhapp.weigt;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentador.qcdzhapp.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotifyDialog extends Dialog implements View.OnClickListener {
    private Button btnOk;
    private Button btnCancel;
    private String title;
    private String content;
    /**
     * true hides the whole cancel row, leaving only OK.
     */
    private boolean hildeCancel;
    private Context mContext;
    private OnLister lister;

    public NotifyDialog(Context context, boolean hildeCancel, String content) {
        // Uses "提示" as the default title.
        this(context, hildeCancel, "提示", content);
    }

    public NotifyDialog(Context context, boolean hildeCancel, String title, String content) {
        super(context);
        mContext = context;
        this.title = title;
        this.content = content;
        this.hildeCancel = hildeCancel;
        init();
    }

    public void setLister(OnLister lister) {
        this.lister = lister;
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.dialog_info, null);
        setContentView(inflate);
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        btnOk = inflate.findViewById(R.id.btn_ok);
        btnCancel = inflate.findViewById(R.id.btn_cancel);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvTitle.setText(title);
        if (!TextUtils.isEmpty(content))
            tvContent.setText(stringFilter(content.replace("\\n", "\n").replace("\\t", "　").replace("null", "")));
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Posted so that it runs after layout, when getLineCount reflects the real wrapping: one
        // line wraps its width, several lines fill the parent.
        tvContent.post(() -> {
            ViewGroup.LayoutParams params = tvContent.getLayoutParams();
            if (tvContent.getLineCount() == 1) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            tvContent.setLayoutParams(params);
        });
        LinearLayout llCancel = inflate.findViewById(R.id.ll_cancel);
        if (hildeCancel) {
            llCancel.setVisibility(View.GONE);
        } else {
            llCancel.setVisibility(View.VISIBLE);
        }
        // dismiss from the buttons does not fire this listener, so a cancel-button press calls
        // cancel only once.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (null != lister) {
                    lister.cancel();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_ok) {
            // Dismisses before the callback, so the listener runs with the dialog already closing.
            if (isShowing()) {
                dismiss();
            }
            if (null != lister) {
                lister.affirm();
            }
        } else if (i == R.id.btn_cancel) {
            if (isShowing()) {
                dismiss();
            }
            if (null != lister) {
                lister.cancel();
            }
        }
    }

    public void setOkText(String ok) {
        if (null != btnOk) {
            btnOk.setText(ok);
        }
    }

    public void setCancelText(String cancel) {
        if (null != btnCancel) {
            btnCancel.setText(cancel);
        }
    }

    /**
     * 过滤全角字符和其它一些字符
     */
    public String stringFilter(String src) {
        // Each bracket and mark here is literal in a regex, so e.g. "【注意】！" becomes "[注意]!".
        String replaceAll = src.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("（", "(").replaceAll("）", ")");
        // Removes 『 and 』 outright, then trims the ends.
        String regEx = "[『』]"; // 清除掉特殊字符
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(replaceAll);
        return matcher.replaceAll("").trim();
    }


    /**
     * <li>功能描述：半角转换为全角
     */
    public static String toSbc(String input) {
        // 半角转全角：
        char[] c = input.toCharArray();
        // A space becomes U+3000 and any other char below 0x7F is shifted by 65248 (0xFEE0), so
        // 'A' (0x41) becomes U+FF21; all other chars are kept.
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    /**
     * Callback passed to setLister: affirm for OK, cancel for the cancel button or a dialog
     * cancel.
     */
    public interface OnLister {

        void affirm();

        void cancel();
    }

    public interface OnListener {

        void affirm();

        void cancel();
    }
}
