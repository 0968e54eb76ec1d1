/*
 * Looks up each view LoginActivity needs under the given root, stores it in the activity's fields,
 * and routes every clickable view to the one onViewClicked handler. The constructor does all the
 * binding at once. unbind reverses it by nulling the activity's fields and detaching every
 * listener, and it may run only once. The ten private View fields exist so unbind can reach the
 * clicked views. These include login, register and the privacy text, which have no field on the
 * activity.
 */
package com.fentador.qcdzhapp.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

/**
 * Binds LoginActivity's fields and click handler to the views of activity_zsgs_login.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterward marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the same holds for the other View
   * fields below.
   */
  private View viewBtnMsg;

  private View viewBtnLogin;

  private View viewBtnForgetPassword;

  private View viewBtnRegister;

  private View viewTvAlipay;

  private View viewTvZongju;

  private View viewIvCode;

  private View viewTvMsgNotify;

  private View viewTvYszc;

  private View viewBtnChangeLogin;

  /**
   * Uses the activity's window decor view as the root, so the activity's content must already be
   * set before this runs, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is missing from source, and the
   * quoted text names the field or method in that error. A missing id therefore stops the screen
   * at binding time rather than later with a null field.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etVer = Utils.findRequiredViewAsType(source, R.id.et_ver, "field 'etVer'", EditText.class);
    // findRequiredView followed by castView is used where a view both fills a field and gets a
    // listener, so the same View object can be kept for unbind. castView fails if btn_msg is not a
    // CustomButton in the layout.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", CustomButton.class);
    viewBtnMsg = view;
    // The debouncing listener collapses rapid repeated clicks into one. All bound views share
    // onViewClicked and pass themselves as v, so the handler has to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_notify, "field 'tvMsgNotify' and method 'onViewClicked'");
    target.tvMsgNotify = Utils.castView(view, R.id.tv_msg_notify, "field 'tvMsgNotify'", TextView.class);
    viewTvMsgNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_alipay, "field 'tvAliPay'", TextView.class);
    viewTvAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id btn_forget_password is stored in the field btnChangePassword. Because the names
    // differ, search by id when changing the layout.
    view = Utils.findRequiredView(source, R.id.btn_forget_password, "field 'btnChangePassword' and method 'onViewClicked'");
    target.btnChangePassword = Utils.castView(view, R.id.btn_forget_password, "field 'btnChangePassword'", Button.class);
    viewBtnForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_thirdLogin, "field 'llThirdLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zongju, "field 'tvZongJu' and method 'onViewClicked'");
    target.tvZongJu = Utils.castView(view, R.id.tv_zongju, "field 'tvZongJu'", TextView.class);
    viewTvZongju = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.switcher = Utils.findRequiredViewAsType(source, R.id.switcher_view, "field 'switcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_login, "field 'btnChangeLogin' and method 'onViewClicked'");
    target.btnChangeLogin = Utils.castView(view, R.id.btn_change_login, "field 'btnChangeLogin'", Button.class);
    viewBtnChangeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'llRegister'", LinearLayout.class);
    target.llChangeLogin = Utils.findRequiredViewAsType(source, R.id.ll_change_login, "field 'llChangeLogin'", LinearLayout.class);
    target.linearLayoutYszc = Utils.findRequiredViewAsType(source, R.id.linearLayout_yszc, "field 'linearLayoutYszc'", LinearLayout.class);
    target.radioYszc = Utils.findRequiredViewAsType(source, R.id.radio_yszc, "field 'radioYszc'", AppCompatCheckBox.class);
    // Login, register and the privacy text get only a listener and no activity field, so their
    // lookup skips castView and accepts any View type.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
   * A second call throws because target is already null. this.target is cleared first, so the
   * binding counts as cleared from that point on.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later use of them by the activity
    // throws NullPointerException.
    target.etName = null;
    target.etPassword = null;
    target.etVer = null;
    target.btnMsg = null;
    target.tvMsgNotify = null;
    target.tvAliPay = null;
    target.btnChangePassword = null;
    target.tvTitle = null;
    target.llThirdLogin = null;
    target.tvZongJu = null;
    target.scrollView = null;
    target.switcher = null;
    target.ivCode = null;
    target.btnChangeLogin = null;
    target.llRegister = null;
    target.llChangeLogin = null;
    target.linearLayoutYszc = null;
    target.radioYszc = null;

    // Each anonymous listener holds the activity, so removing it cuts the reference from the view
    // back to target before the View field itself is dropped.
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnForgetPassword.setOnClickListener(null);
    viewBtnForgetPassword = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewTvAlipay.setOnClickListener(null);
    viewTvAlipay = null;
    viewTvZongju.setOnClickListener(null);
    viewTvZongju = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewTvMsgNotify.setOnClickListener(null);
    viewTvMsgNotify = null;
    viewTvYszc.setOnClickListener(null);
    viewTvYszc = null;
    viewBtnChangeLogin.setOnClickListener(null);
    viewBtnChangeLogin = null;
  }
}
