/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the target. It
 * gives the three clickable views a debouncing listener that forwards to onViewClicked. unbind
 * reverses this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.fentador.qcdzhapp.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the bindings as already released.
   */
  private ResetPasswordActivity target;

  /**
   * The click-source views are kept so unbind can detach their listeners.
   */
  private View btnMsgView;

  private View ivBackView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set when this runs.
   */
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCerId = Utils.findRequiredViewAsType(source, R.id.et_cerId, "field 'etCerId'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btn_msg is both a field and a click source, so it is looked up once, cast into the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    btnMsgView = view;
    // The debouncing listener drops a click that follows another too quickly, which limits rapid
    // repeated taps to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spCardType = Utils.findRequiredViewAsType(source, R.id.sp_card_type, "field 'spCardType'", Spinner.class);
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    target.tvPwdNotify = Utils.findRequiredViewAsType(source, R.id.tv_pwd_notify, "field 'tvPwdNotify'", TextView.class);
    target.etPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pwd1, "field 'etPwd1'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.llPwd1 = Utils.findRequiredViewAsType(source, R.id.ll_pwd1, "field 'llPwd1'", LinearLayout.class);
    target.llPwd2 = Utils.findRequiredViewAsType(source, R.id.ll_pwd2, "field 'llPwd2'", LinearLayout.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llCerType = Utils.findRequiredViewAsType(source, R.id.ll_cer_type, "field 'llCerType'", LinearLayout.class);
    // iv_back and btn_submit have no fields; they are looked up only to attach listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCerId = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnMsg = null;
    target.spCardType = null;
    target.llCardType = null;
    target.tvPwdNotify = null;
    target.etPwd1 = null;
    target.etPwd2 = null;
    target.llPwd1 = null;
    target.llPwd2 = null;
    target.llName = null;
    target.etName = null;
    target.llCerType = null;

    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
