/*
 * Exposes the nine required views of the activity_password layout as final fields on one object
 * with a LinearLayout root. These are a message button, a submit button, five text inputs, a
 * layout and a notice text. Both inflate overloads inflate the layout and delegate to bind. bind
 * checks each id in a fixed sequence and either builds the binding with all nine views or throws a
 * NullPointerException naming the first missing one. Any code that adds or removes a view must
 * keep the field, the constructor parameter and the bind lookup in matching order.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etOldPw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw1;

  @NonNull
  public final EditText etPw2;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView tvPwdNotify;

  /**
   * The five EditText parameters share a type, so only their position ties each to its field. The
   * call in bind must list them in this same order.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull EditText etOldPw,
      @NonNull EditText etPhone, @NonNull EditText etPw1, @NonNull EditText etPw2,
      @NonNull LinearLayout msgLayout, @NonNull TextView tvPwdNotify) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etOldPw = etOldPw;
    this.etPhone = etPhone;
    this.etPw1 = etPw1;
    this.etPw2 = etPw2;
    this.msgLayout = msgLayout;
    this.tvPwdNotify = tvPwdNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent is used only for layout params. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The lookups stop at the first absent id, so at most one missing view is reported even if
    // several are gone. For example, with both et_pw1 and et_pw2 absent, the message names only
    // "etPw1".
    missingId: {
      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etOldPw";
      EditText etOldPw = rootView.findViewById(R.id.et_old_pw);
      if (etOldPw == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etPw1";
      EditText etPw1 = rootView.findViewById(R.id.et_pw1);
      if (etPw1 == null) {
        break missingId;
      }

      missingId = "etPw2";
      EditText etPw2 = rootView.findViewById(R.id.et_pw2);
      if (etPw2 == null) {
        break missingId;
      }

      missingId = "msgLayout";
      // msg_layout is required like every other view here. A layout file without it makes bind
      // throw rather than leave msgLayout null.
      LinearLayout msgLayout = rootView.findViewById(R.id.msg_layout);
      if (msgLayout == null) {
        break missingId;
      }

      missingId = "tvPwdNotify";
      TextView tvPwdNotify = rootView.findViewById(R.id.tv_pwd_notify);
      if (tvPwdNotify == null) {
        break missingId;
      }

      // This is the only place an instance is created, and it runs after all nine checks pass. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, btnMsg, btnSubmit, etCode,
          etOldPw, etPhone, etPw1, etPw2, msgLayout, tvPwdNotify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
