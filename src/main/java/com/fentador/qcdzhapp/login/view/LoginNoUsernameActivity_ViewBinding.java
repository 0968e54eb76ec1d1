/*
 * Wires LoginNoUsernameActivity to its layout. The constructor finds each required view under the
 * root, fills the activity's fields, and sends clicks on seven views to onViewClicked; unbind
 * undoes it once. Views that are both a field and clickable are fetched with findRequiredView and
 * then cast, while register and the privacy text get only a listener. The seven private View
 * fields keep the clicked views reachable for unbind.
 */
package com.fentador.qcdzhapp.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

/**
 * Binds LoginNoUsernameActivity's fields and click handler to the views of activity_login_henan
 * (the R2 names of its annotations are the layout's ids).
 */
public class LoginNoUsernameActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here makes a second unbind throw.
   */
  private LoginNoUsernameActivity target;

  /**
   * Held only so unbind can detach this view's listener; likewise the other View fields.
   */
  private View viewBtnMsg;

  private View viewBtnLogin;

  private View viewBtnRegister;

  private View viewTvChange;

  private View viewTvAlipay;

  private View viewTvZongju;

  private View viewTvYszc;

  /**
   * Roots the lookups at the activity's decor view, so the activity's content view must already be
   * set.
   */
  public LoginNoUsernameActivity_ViewBinding(LoginNoUsernameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming the quoted field or method, when its
   * id is absent from source. Lookup order only decides which missing id is reported first.
   */
  public LoginNoUsernameActivity_ViewBinding(final LoginNoUsernameActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    // castView fails unless btn_msg is declared as a CustomButton in the layout.
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    viewBtnMsg = view;
    // Every click goes to the shared onViewClicked with the clicked view as v. The debouncing
    // listener folds rapid repeats into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_thirdLogin, "field 'llThirdLogin'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_alipay, "field 'tvAliPay'", TextView.class);
    viewTvAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zongju, "field 'tvZongJu' and method 'onViewClicked'");
    target.tvZongJu = Utils.castView(view, R.id.tv_zongju, "field 'tvZongJu'", TextView.class);
    viewTvZongju = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linearLayoutYszc = Utils.findRequiredViewAsType(source, R.id.linearLayout_yszc, "field 'linearLayoutYszc'", LinearLayout.class);
    target.radioYszc = Utils.findRequiredViewAsType(source, R.id.radio_yszc, "field 'radioYszc'", AppCompatCheckBox.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onViewClicked'");
    viewTvYszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a repeated call throws instead of running the work
   * again.
   */
  @Override
  public void unbind() {
    LoginNoUsernameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and any later use of them throws
    // NullPointerException.
    target.scrollView = null;
    target.etName = null;
    target.btnMsg = null;
    target.btnLogin = null;
    target.tvChange = null;
    target.llRegister = null;
    target.llThirdLogin = null;
    target.llCode = null;
    target.tvAliPay = null;
    target.tvZongJu = null;
    target.linearLayoutYszc = null;
    target.radioYszc = null;
    target.etVer = null;

    // The anonymous listeners hold target. Detaching them drops the views' references to the
    // activity.
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvAlipay.setOnClickListener(null);
    viewTvAlipay = null;
    viewTvZongju.setOnClickListener(null);
    viewTvZongju = null;
    viewTvYszc.setOnClickListener(null);
    viewTvYszc = null;
  }
}
