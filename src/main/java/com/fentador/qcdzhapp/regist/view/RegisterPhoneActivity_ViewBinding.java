/*
 * Connects the activity's layout to its fields and click handling. Each required view is looked up
 * in the source view, cast to the expected type and stored in the target's field. The three
 * clickable views get debouncing listeners that all forward to onViewClicked. unbind reverses this
 * by clearing the fields and listeners, and it may run only once.
 */
package com.fentador.qcdzhapp.regist.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public class RegisterPhoneActivity_ViewBinding implements Unbinder {
  private RegisterPhoneActivity target;

  /**
   * Kept so unbind can detach the listeners after the target's own fields have been cleared.
   */
  private View btnMsgView;
  private View ivBackView;
  private View btnLoginView;

  public RegisterPhoneActivity_ViewBinding(RegisterPhoneActivity target) {
    // The single-argument form searches the activity window's decor view, so every id must exist
    // in the content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterPhoneActivity_ViewBinding(final RegisterPhoneActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    View view;
    // btn_msg is both a bound field and a click source, so one lookup serves both; the description
    // string names both for the missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back and btn_login are bound only for clicks and have no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
  }

  @Override
  public void unbind() {
    RegisterPhoneActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etVer = null;
    target.btnMsg = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // activity reachable.
    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
