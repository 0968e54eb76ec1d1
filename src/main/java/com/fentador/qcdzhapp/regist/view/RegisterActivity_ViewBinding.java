/*
 * Connects a RegisterActivity to its layout. The constructor looks up each required view under the
 * source view, stores it in the activity's fields, and sends clicks on four views to the
 * activity's single onViewClicked handler through debouncing listeners. The clicked views are also
 * held in this binder's own fields so unbind can detach their listeners. unbind may run only once
 * after construction; it clears the activity's view fields and the listeners.
 */
package com.fentador.qcdzhapp.regist.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the binding as already
   * cleared, so a second unbind throws.
   */
  private RegisterActivity target;

  /**
   * Each of the four View fields keeps a clicked view so unbind can remove its listener; iv_back
   * and btn_login have no field on the activity, so these are the only references to them.
   */
  private View viewBtnMsg;

  private View viewBtnCheckReal;

  private View viewIvBack;

  private View viewBtnLogin;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    // findRequiredView and castView are used instead of findRequiredViewAsType because the same
    // View is needed for the typed field and for the listener; the description string goes into
    // the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    viewBtnMsg = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkReal, "field 'btnCheckReal' and method 'onViewClicked'");
    target.btnCheckReal = Utils.castView(view, R.id.btn_checkReal, "field 'btnCheckReal'", Button.class);
    viewBtnCheckReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCardType = Utils.findRequiredViewAsType(source, R.id.ll_card_type, "field 'llCardType'", LinearLayout.class);
    target.spCardType = Utils.findRequiredViewAsType(source, R.id.sp_card_type, "field 'spCardType'", Spinner.class);
    // iv_back is looked up only to attach a click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etCard = null;
    target.etPhone = null;
    target.etVer = null;
    target.btnMsg = null;
    target.btnCheckReal = null;
    target.llCardType = null;
    target.spCardType = null;

    // The listeners are removed before the references are dropped because each anonymous listener
    // captures target, and a view that outlives this binding would otherwise keep the activity
    // reachable.
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewBtnCheckReal.setOnClickListener(null);
    viewBtnCheckReal = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
