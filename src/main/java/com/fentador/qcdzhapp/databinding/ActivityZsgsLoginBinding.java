/*
 * Binds the activity_zsgs_login layout, whose root must be a ScrollView, and exposes its buttons,
 * text fields, image, check box, view switcher and labels as final fields. inflate builds the tree
 * from R.layout.activity_zsgs_login and passes the root to bind. bind resolves all 21 child views
 * in a fixed order and only then calls the private constructor, so a binding either has every
 * field non-null or is never created.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityZsgsLoginBinding implements ViewBinding {
  /**
   * The outer view passed to bind and returned by getRoot; the scrollView field is found
   * separately, by looking up R.id.scroll_view inside the tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChangeLogin;

  @NonNull
  public final Button btnForgetPassword;

  @NonNull
  public final Button btnLogin;

  /**
   * Typed as CustomButton rather than Button, so callers get that type's members without casting.
   */
  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout linearLayoutYszc;

  @NonNull
  public final LinearLayout llChangeLogin;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llThirdLogin;

  /**
   * Declared as AppCompatCheckBox, so its checked state is read through the CompoundButton API,
   * such as isChecked.
   */
  @NonNull
  public final AppCompatCheckBox radioYszc;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A ViewSwitcher holds up to two children and shows one at a time; callers flip between them
   * through this reference.
   */
  @NonNull
  public final ViewSwitcher switcherView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvMsgNotify;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvZongju;

  /**
   * Arguments are positional and several share a type (four Button parameters, plus several
   * EditText, LinearLayout and TextView ones), so reordering them still compiles but silently
   * assigns views to the wrong fields; the order must match the call at the end of bind.
   */
  private ActivityZsgsLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnChangeLogin,
      @NonNull Button btnForgetPassword, @NonNull Button btnLogin, @NonNull CustomButton btnMsg,
      @NonNull Button btnRegister, @NonNull EditText etName, @NonNull EditText etPassword,
      @NonNull EditText etVer, @NonNull ImageView ivCode, @NonNull LinearLayout linearLayoutYszc,
      @NonNull LinearLayout llChangeLogin, @NonNull LinearLayout llRegister,
      @NonNull LinearLayout llThirdLogin, @NonNull AppCompatCheckBox radioYszc,
      @NonNull ScrollView scrollView, @NonNull ViewSwitcher switcherView,
      @NonNull TextView tvAlipay, @NonNull TextView tvMsgNotify, @NonNull TextView tvTitle,
      @NonNull TextView tvYszc, @NonNull TextView tvZongju) {
    this.rootView = rootView;
    this.btnChangeLogin = btnChangeLogin;
    this.btnForgetPassword = btnForgetPassword;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.btnRegister = btnRegister;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etVer = etVer;
    this.ivCode = ivCode;
    this.linearLayoutYszc = linearLayoutYszc;
    this.llChangeLogin = llChangeLogin;
    this.llRegister = llRegister;
    this.llThirdLogin = llThirdLogin;
    this.radioYszc = radioYszc;
    this.scrollView = scrollView;
    this.switcherView = switcherView;
    this.tvAlipay = tvAlipay;
    this.tvMsgNotify = tvMsgNotify;
    this.tvTitle = tvTitle;
    this.tvYszc = tvYszc;
    this.tvZongju = tvZongju;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZsgsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZsgsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout parameters here;
    // attaching is done next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zsgs_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZsgsLoginBinding bind(@NonNull View rootView) {
    // Each step sets missingId before its lookup, so the break always carries the name of the view
    // that was null. Lookups run in field order and stop at the first absence: if both et_password
    // and tv_title were missing, the message would read "Missing required view with ID:
    // etPassword".
    String missingId;
    missingId: {
      missingId = "btnChangeLogin";
      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
      Button btnChangeLogin = (Button) rootView.findViewById(R.id.btn_change_login);
      if (btnChangeLogin == null) {
        break missingId;
      }

      missingId = "btnForgetPassword";
      Button btnForgetPassword = (Button) rootView.findViewById(R.id.btn_forget_password);
      if (btnForgetPassword == null) {
        break missingId;
      }

      missingId = "btnLogin";
      Button btnLogin = (Button) rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "btnMsg";
      // The cast requires the layout to declare com.fentador.qcdzhapp.weigt.CustomButton, not a
      // plain Button, at btn_msg; any other type throws ClassCastException here.
      CustomButton btnMsg = (CustomButton) rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnRegister";
      Button btnRegister = (Button) rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = (EditText) rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPassword";
      EditText etPassword = (EditText) rootView.findViewById(R.id.et_password);
      if (etPassword == null) {
        break missingId;
      }

      missingId = "etVer";
      EditText etVer = (EditText) rootView.findViewById(R.id.et_ver);
      if (etVer == null) {
        break missingId;
      }

      missingId = "ivCode";
      ImageView ivCode = (ImageView) rootView.findViewById(R.id.iv_code);
      if (ivCode == null) {
        break missingId;
      }

      missingId = "linearLayoutYszc";
      LinearLayout linearLayoutYszc = (LinearLayout) rootView.findViewById(R.id.linearLayout_yszc);
      if (linearLayoutYszc == null) {
        break missingId;
      }

      missingId = "llChangeLogin";
      LinearLayout llChangeLogin = (LinearLayout) rootView.findViewById(R.id.ll_change_login);
      if (llChangeLogin == null) {
        break missingId;
      }

      missingId = "llRegister";
      LinearLayout llRegister = (LinearLayout) rootView.findViewById(R.id.ll_register);
      if (llRegister == null) {
        break missingId;
      }

      missingId = "llThirdLogin";
      LinearLayout llThirdLogin = (LinearLayout) rootView.findViewById(R.id.ll_thirdLogin);
      if (llThirdLogin == null) {
        break missingId;
      }

      missingId = "radioYszc";
      // A view at radio_yszc that is not an AppCompatCheckBox fails the cast with
      // ClassCastException before the null check runs.
      AppCompatCheckBox radioYszc = (AppCompatCheckBox) rootView.findViewById(R.id.radio_yszc);
      if (radioYszc == null) {
        break missingId;
      }

      missingId = "scrollView";
      // This lookup finds a ScrollView by ID inside the tree; it is stored apart from the root
      // ScrollView that getRoot returns.
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "switcherView";
      ViewSwitcher switcherView = (ViewSwitcher) rootView.findViewById(R.id.switcher_view);
      if (switcherView == null) {
        break missingId;
      }

      missingId = "tvAlipay";
      TextView tvAlipay = (TextView) rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        break missingId;
      }

      missingId = "tvMsgNotify";
      TextView tvMsgNotify = (TextView) rootView.findViewById(R.id.tv_msg_notify);
      if (tvMsgNotify == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvYszc";
      TextView tvYszc = (TextView) rootView.findViewById(R.id.tv_yszc);
      if (tvYszc == null) {
        break missingId;
      }

      missingId = "tvZongju";
      TextView tvZongju = (TextView) rootView.findViewById(R.id.tv_zongju);
      if (tvZongju == null) {
        break missingId;
      }

      // Only reached when all 21 lookups succeed; the root cast requires the layout's top view to
      // be a ScrollView.
      return new ActivityZsgsLoginBinding((ScrollView) rootView, btnChangeLogin, btnForgetPassword,
          btnLogin, btnMsg, btnRegister, etName, etPassword, etVer, ivCode, linearLayoutYszc,
          llChangeLogin, llRegister, llThirdLogin, radioYszc, scrollView, switcherView, tvAlipay,
          tvMsgNotify, tvTitle, tvYszc, tvZongju);
    }
    // The exception type is NullPointerException, so callers that catch it by type see the same
    // class as a null dereference; the message is the only way to tell which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
