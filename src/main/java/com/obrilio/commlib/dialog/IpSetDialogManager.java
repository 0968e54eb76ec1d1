/*
 * Builds a centered dialog with four text fields, a title and OK and cancel buttons, and reports
 * the entered text to a registered EditDialogListen. The constructor builds the window first and
 * then looks up and configures the views, so initDialog must run before initView. Callers may
 * prefill the fields and relabel or hide controls before calling show(). A click on either button
 * is passed to MobileDispatcher.monitorListener, then forwarded to the listener; the soft keyboard
 * is then hidden and the dialog dismissed. dismiss() clears the dialog reference, so after it this
 * instance can no longer show.
 */
package com.obrilio.commlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnodor.agent.app.mobile.events.MobileDispatcher;
import com.obrilio.commlib.R;
import com.obrilio.commlib.utils.StringUtils;
import com.obrilio.commlib.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class IpSetDialogManager implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    /**
     * Receives the button results. It may stay null, in which case a click only hides the keyboard
     * and dismisses the dialog.
     */
    private EditDialogListen dao;
    private EditText edtSj;
    private EditText edtQcdzh;
    private EditText edtSy;
    private EditText edtSyHc;
    private Button cancel;
    private Button ok;
    private TextView title;
    /**
     * When true, every field takes digits only, on one line, up to four characters, and an empty
     * field is reported as "0" instead of "".
     */
    private boolean isEditNum;

    /**
     * Button callback. okEditClickListen gets the four field values in the order sj, qcdzh, sy,
     * syHc.
     */
    public interface EditDialogListen {
        void okEditClickListen(String sj, String qcdzh, String sy, String syHc);

        void cancleEditClickListen();
    }

    /**
     * Replaces any earlier listener. It only receives clicks made after it is set.
     */
    public void setEditDialogListen(EditDialogListen dao) {
        this.dao = dao;
    }

    public IpSetDialogManager(Context context, boolean isEditNum) {
        this.context = context;
        this.isEditNum = isEditNum;
        initDialog();
        initView();
    }

    private void initDialog() {
        // Builds the dialog only while the field is null. It is called only from the constructor,
        // so the dialog is not rebuilt after dismiss() clears it.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.lib_dialog_style);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.lib_ip_edit_dialog_layout);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dms = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dms);
            WindowManager.LayoutParams p = window.getAttributes();
            // Leaves 100 pixels of total horizontal margin. For example, a 1080-pixel-wide display
            // gives a 980-pixel-wide dialog.
            p.width = dms.widthPixels - 100;
            window.setAttributes(p);
        }
    }

    private void initView() {
        ok = (Button) dialog.findViewById(R.id.ok);
        // OK starts visible whatever the layout says; hideOkBtn() can hide it again.
        ok.setVisibility(View.VISIBLE);
        cancel = (Button) dialog.findViewById(R.id.cancel);

        edtSj = (EditText) dialog.findViewById(R.id.edt_sj);
        if (isEditNum) {
            edtSj.setSingleLine(true);
            edtSj.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(4) caps input at four characters, so a numeric field holds at most
            // 9999.
            edtSj.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        edtQcdzh = (EditText) dialog.findViewById(R.id.edt_qcdzh);
        if (isEditNum) {
            edtQcdzh.setSingleLine(true);
            edtQcdzh.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtQcdzh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        edtSy = (EditText) dialog.findViewById(R.id.edt_sy);
        if (isEditNum) {
            edtSy.setSingleLine(true);
            edtSy.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtSy.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        edtSyHc = (EditText) dialog.findViewById(R.id.edt_sy_hc);
        if (isEditNum) {
            edtSyHc.setSingleLine(true);
            edtSyHc.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtSyHc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        title = (TextView) dialog.findViewById(R.id.title);

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hideOkBtn() {
        if (ok != null) {
            ok.setVisibility(View.GONE);
        }
    }

    public void hideCancelBtn() {
        if (cancel != null) {
            cancel.setVisibility(View.GONE);
        }
    }

    public void hideTitle() {
        if (title != null) {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the dialog is showing. Afterwards the dialog field is null, so show() and
     * this method do nothing for this instance.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Writes the arguments, in order, into edtSj, edtQcdzh, edtSy and edtSyHc. Each one is written
     * only when non-empty, so null or "" keeps the field's current text.
     */
    public void setDialogContant(String oldip, String diskName, String ip, String place) {
        if (edtSj != null && !TextUtils.isEmpty(oldip)) {
            edtSj.setText(oldip);
        }

        if (edtQcdzh != null && !TextUtils.isEmpty(diskName)) {
            edtQcdzh.setText(diskName);
        }

        if (edtSy != null && !TextUtils.isEmpty(ip)) {
            edtSy.setText(ip);
        }

        if (edtSyHc != null && !TextUtils.isEmpty(place)) {
            edtSyHc.setText(place);
        }
    }

    public void setDialogCancel(String txt) {
        if (cancel != null) {
            cancel.setText(txt);
        }
    }

    public void setDialogOk(String txt) {
        if (ok != null) {
            ok.setText(txt);
        }
    }

    public void setDialogTitle(String txt) {
        if (title != null) {
            title.setText(txt);
            // Setting a title also shows it again after hideTitle().
            title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        List<Object> list = new ArrayList<>();
        list.add(view);
        // Passes the clicked view and this method's signature strings to MobileDispatcher before
        // any handling.
        MobileDispatcher.monitorListener(list, "com/obrilio/commlib/dialog/IpSetDialogManager", "onClick",
                "onClick(Landroid/view/View;)V");
        int id = view.getId();
        if (id == R.id.ok) {
            if (dao != null) {
                String sj = "";
                // When StringUtils.checkTextIsEmpty reports the field empty, numeric mode
                // substitutes "0" and text mode "". The same rule is repeated for the other three
                // fields.
                if (StringUtils.checkTextIsEmpty(edtSj)) {
                    if (isEditNum) {
                        sj = "0";
                    } else {
                        sj = "";
                    }
                } else {
                    sj = edtSj.getText().toString();
                }

                String qcdzh = "";
                if (StringUtils.checkTextIsEmpty(edtQcdzh)) {
                    if (isEditNum) {
                        qcdzh = "0";
                    } else {
                        qcdzh = "";
                    }
                } else {
                    qcdzh = edtQcdzh.getText().toString();
                }

                String sy = "";
                if (StringUtils.checkTextIsEmpty(edtSy)) {
                    if (isEditNum) {
                        sy = "0";
                    } else {
                        sy = "";
                    }
                } else {
                    sy = edtSy.getText().toString();
                }

                String syHc = "";
                if (StringUtils.checkTextIsEmpty(edtSyHc)) {
                    if (isEditNum) {
                        syHc = "0";
                    } else {
                        syHc = "";
                    }
                } else {
                    syHc = edtSyHc.getText().toString();
                }

                // Reached only for OK and only with a listener set; cancel goes to
                // cancleEditClickListen instead.
                dao.okEditClickListen(sj, qcdzh, sy, syHc);
            }
            // Passes edtSj whichever field had focus, both here and on cancel.
            SystemUtils.hideSoftInput(context, edtSj);
            dismiss();
        } else if (id == R.id.cancel) {
            if (dao != null) {
                dao.cancleEditClickListen();
            }
            SystemUtils.hideSoftInput(context, edtSj);
            dismiss();
        }
    }
}
