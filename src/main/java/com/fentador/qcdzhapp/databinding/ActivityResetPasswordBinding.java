/*
 * Binds the fifteen child views of the activity_reset_password layout, whose root is a ScrollView,
 * to typed final fields. The inflate overloads build the tree and hand its root to bind. bind
 * looks up each required id in declaration order and stops at the first missing one with a
 * NullPointerException naming it. Otherwise bind constructs the binding with all fifteen views, so
 * callers never see a null field. The fields include buttons, inputs, a spinner, a text view and
 * five LinearLayout containers, all resolved from the same tree.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's root must be a ScrollView or a
   * ClassCastException is thrown before this is set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCerId;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCerType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPwd1;

  @NonNull
  public final LinearLayout llPwd2;

  @NonNull
  public final Spinner spCardType;

  @NonNull
  public final TextView tvPwdNotify;

  /**
   * The sixteen parameters include runs of same-typed views: six EditTexts from etCerId to etPwd2
   * and five LinearLayouts from llCardType to llPwd2. The compiler cannot catch a reordered
   * argument, so the order must match the field list.
   */
  private ActivityResetPasswordBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnSubmit, @NonNull EditText etCerId, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etPwd1,
      @NonNull EditText etPwd2, @NonNull LinearLayout llCardType, @NonNull LinearLayout llCerType,
      @NonNull LinearLayout llName, @NonNull LinearLayout llPwd1, @NonNull LinearLayout llPwd2,
      @NonNull Spinner spCardType, @NonNull TextView tvPwdNotify) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.etCerId = etCerId;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.llCardType = llCardType;
    this.llCerType = llCerType;
    this.llName = llName;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.spCardType = spCardType;
    this.tvPwdNotify = tvPwdNotify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets this method decide attachment itself.
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    String missingId;
    // Each of the fifteen lookups either continues with a non-null view or records its field name
    // and breaks out to the throw after this block.
    missingId: {
      id = R.id.btn_msg;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CustomButton throws ClassCastException rather than being reported as missing.
      CustomButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        missingId = "btnMsg";
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      id = R.id.et_cerId;
      EditText etCerId = rootView.findViewById(id);
      if (etCerId == null) {
        missingId = "etCerId";
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      id = R.id.et_pwd1;
      EditText etPwd1 = rootView.findViewById(id);
      if (etPwd1 == null) {
        missingId = "etPwd1";
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = rootView.findViewById(id);
      if (etPwd2 == null) {
        missingId = "etPwd2";
        break missingId;
      }

      id = R.id.ll_card_type;
      // The five LinearLayout lookups follow one another here, each found by its own id and
      // checked for null in turn, with no dependency between them.
      LinearLayout llCardType = rootView.findViewById(id);
      if (llCardType == null) {
        missingId = "llCardType";
        break missingId;
      }

      id = R.id.ll_cer_type;
      LinearLayout llCerType = rootView.findViewById(id);
      if (llCerType == null) {
        missingId = "llCerType";
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        missingId = "llName";
        break missingId;
      }

      id = R.id.ll_pwd1;
      LinearLayout llPwd1 = rootView.findViewById(id);
      if (llPwd1 == null) {
        missingId = "llPwd1";
        break missingId;
      }

      id = R.id.ll_pwd2;
      LinearLayout llPwd2 = rootView.findViewById(id);
      if (llPwd2 == null) {
        missingId = "llPwd2";
        break missingId;
      }

      id = R.id.sp_card_type;
      // Cast to Spinner on assignment; a non-Spinner view under this id fails with
      // ClassCastException instead of the named error.
      Spinner spCardType = rootView.findViewById(id);
      if (spCardType == null) {
        missingId = "spCardType";
        break missingId;
      }

      id = R.id.tv_pwd_notify;
      TextView tvPwdNotify = rootView.findViewById(id);
      if (tvPwdNotify == null) {
        missingId = "tvPwdNotify";
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new ActivityResetPasswordBinding((ScrollView) rootView, btnMsg, btnSubmit, etCerId,
          etCode, etName, etPhone, etPwd1, etPwd2, llCardType, llCerType, llName, llPwd1, llPwd2,
          spCardType, tvPwdNotify);
    }
    // Example: if ll_name and tv_pwd_notify are both absent, the ten lookups before llName
    // succeed, then llName fails. The message reads "Missing required view with ID: llName", and
    // llPwd1, llPwd2, spCardType and tvPwdNotify are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
