/*
 * ButterKnife binding for RegisterUserNameActivity: the constructor looks up each required view in
 * source, assigns it to the activity's package-private fields, and routes clicks on iv_back and
 * btn_submit to onViewClicked. unbind reverses this once and throws on a second call.
 */
package com.fentador.qcdzhapp.regist.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class RegisterUserNameActivity_ViewBinding implements Unbinder {
  private RegisterUserNameActivity target;

  private View viewIvBack;

  private View viewBtnSubmit;

  /**
   * Uses the window's decor view as the root to search, so the layout must be set before binding.
   */
  public RegisterUserNameActivity_ViewBinding(RegisterUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterUserNameActivity_ViewBinding(final RegisterUserNameActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or has a
    // different view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.tvPwdNotify = Utils.findRequiredViewAsType(source, R.id.tv_pwd_notify, "field 'tvPwdNotify'", TextView.class);
    target.tvAcountNotify = Utils.findRequiredViewAsType(source, R.id.tv_acount_notify, "field 'tvAcountNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on submit does not start
    // two name checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterUserNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.tvPwdNotify = null;
    target.tvAcountNotify = null;

    // Removing the listeners drops the views' references to the target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
