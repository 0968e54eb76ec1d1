/*
 * Looks up PassWordActivity's nine view fields under a layout root and casts each to its declared
 * type. It attaches debouncing click listeners to the SMS button, back icon and submit button,
 * each forwarding to onViewClicked. The three clickable views are kept so unbind can detach their
 * listeners; unbind also clears every field and can run only once.
 */
package com.fentador.qcdzhapp.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  private View viewBtnMsg;

  private View viewBtnSubmit;

  private View viewIvBack;

  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // Searches from the window's decor view, which needs the activity's content layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PassWordActivity_ViewBinding(final PassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or has the wrong type; the description string names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOldPw = Utils.findRequiredViewAsType(source, R.id.et_old_pw, "field 'etOldPw'", EditText.class);
    target.etPw1 = Utils.findRequiredViewAsType(source, R.id.et_pw1, "field 'etPw1'", EditText.class);
    target.etPw2 = Utils.findRequiredViewAsType(source, R.id.et_pw2, "field 'etPw2'", EditText.class);
    target.tvPwdNotify = Utils.findRequiredViewAsType(source, R.id.tv_pwd_notify, "field 'tvPwdNotify'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The SMS button is both a field and a click source, so it is found once, cast to CustomButton
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    viewBtnMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Holds the SMS section that initView shows or hides according to the stored flag.
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    // The back icon has no field in this activity; only its reference is kept, for removing the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit, like back, is only a click source, routed to the same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PassWordActivity target = this.target;
    // A second call throws; target is cleared right after so the check works.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etOldPw = null;
    target.etPw1 = null;
    target.etPw2 = null;
    target.tvPwdNotify = null;
    target.etPhone = null;
    target.etCode = null;
    target.btnMsg = null;
    target.msgLayout = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, then the view
    // references are cleared.
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
