/*
 * Connects AlreadyFragment's fields and click handler to the views of its inflated layout, and
 * later disconnects them. The constructor looks up each view by id, where a missing or wrongly
 * typed view throws with the quoted description. It casts each view into the matching field and
 * wires iv_back and btn_login to the single onViewClicked method. unbind clears the target, every
 * field and both listeners, and refuses a second call.
 */
package com.fentador.qcdzhapp.already.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class AlreadyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AlreadyFragment target;

    /**
     * Held only so unbind can remove the click listeners.
     */
    private View ivBackView;
    private View btnLoginView;

    public AlreadyFragment_ViewBinding(final AlreadyFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The same local variable is reused for btn_login below; the debouncing listener filters
        // rapid repeated clicks before calling onViewClicked.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llUnLogin = Utils.findRequiredViewAsType(source, R.id.ll_unLogin, "field 'llUnLogin'", LinearLayout.class);
        target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", ScrollView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.list_parent, "field 'llParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AlreadyFragment target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching already
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivBack = null;
        target.view = null;
        target.btnLogin = null;
        target.llUnLogin = null;
        target.dataView = null;
        target.llParent = null;

        // Detaching the listeners drops their references back to the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
