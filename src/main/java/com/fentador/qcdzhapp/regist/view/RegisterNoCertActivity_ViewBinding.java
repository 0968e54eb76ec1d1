/*
 * Connects a RegisterNoCertActivity to its layout. The constructor fills nine activity fields from
 * views under the source view and attaches debouncing click listeners to four views, all calling
 * the activity's onViewClicked. The clicked views are held in this binder's fields so unbind can
 * detach them. unbind may run only once; it clears the activity's fields and listeners.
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

public class RegisterNoCertActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value tells unbind that the binding
   * was already cleared.
   */
  private RegisterNoCertActivity target;

  /**
   * These four fields are the views that received click listeners; three of them (iv_back,
   * btn_submit, btn_login) are not stored on the activity, so unbind reaches them only through
   * these fields.
   */
  private View viewBtnMsg;

  private View viewIvBack;

  private View viewBtnSubmit;

  private View viewBtnLogin;

  public RegisterNoCertActivity_ViewBinding(RegisterNoCertActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNoCertActivity_ViewBinding(final RegisterNoCertActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    // This view is both stored as a typed field and given a listener, so it is found once and then
    // cast; a missing id or wrong type throws with the given description.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    viewBtnMsg = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap on submit starts only one registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_submit is looked up only for its listener; the activity reads the form fields when the
    // click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNoCertActivity target = this.target;
    // Reading target into a local before clearing it lets the rest of unbind finish while the
    // field already marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etUsername = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.etName = null;
    target.etCard = null;
    target.etPhone = null;
    target.etVer = null;
    target.btnMsg = null;

    // Each listener is removed before its reference is dropped because the listener captures the
    // activity, and a view that outlives the binding would otherwise keep the activity reachable.
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
