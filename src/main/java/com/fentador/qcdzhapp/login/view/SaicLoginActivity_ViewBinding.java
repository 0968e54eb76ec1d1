/*
 * Connects SaicLoginActivity to its layout: the constructor finds six views and stores them in the
 * activity's fields, and hooks four clickable views to onViewClicked through debouncing listeners.
 * Each lookup is required, so a layout missing any of these IDs fails at binding time. unbind
 * reverses all of it and can run only once.
 */
package com.fentador.qcdzhapp.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class SaicLoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as released.
     */
    private SaicLoginActivity target;

    /**
     * Click views are kept so unbind can remove their listeners; the activity has no fields for
     * them.
     */
    private View btnMsgView;
    private View btnLoginView;
    private View ivOriginalView;
    private View tvYszcView;

    @UiThread
    public SaicLoginActivity_ViewBinding(SaicLoginActivity target) {
        // Uses the window's decor view as the root, so the activity's content must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaicLoginActivity_ViewBinding(final SaicLoginActivity target, View source) {
        this.target = target;

        View view;
        // Each find checks that the view exists and has the stated type, and the text names the
        // field in the error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.linearLayoutYszc = Utils.findRequiredViewAsType(source, R.id.linearLayout_yszc, "field 'linearLayoutYszc'", LinearLayout.class);
        target.radioYszc = Utils.findRequiredViewAsType(source, R.id.radio_yszc, "field 'radioYszc'", AppCompatCheckBox.class);
        // All four buttons share onViewClicked, which tells them apart by view ID; the debouncing
        // listener drops taps that come too quickly one after another.
        view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onViewClicked'");
        btnMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_original, "method 'onViewClicked'");
        ivOriginalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
        tvYszcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaicLoginActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so the check above catches any later call.
        this.target = null;

        target.etName = null;
        target.etVer = null;
        target.scrollView = null;
        target.cardView = null;
        target.linearLayoutYszc = null;
        target.radioYszc = null;

        // Removing the listeners drops their references to the activity before the view fields are
        // cleared.
        btnMsgView.setOnClickListener(null);
        btnMsgView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        ivOriginalView.setOnClickListener(null);
        ivOriginalView = null;
        tvYszcView.setOnClickListener(null);
        tvYszcView = null;
    }
}
