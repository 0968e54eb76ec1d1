/*
 * Gives typed access to the activity_user layout: a LinearLayout root with two Buttons, a
 * CustomButton, six EditTexts and an inner LinearLayout. inflate builds the tree and hands the
 * root to bind. bind finds all ten children by id in a fixed order and builds an instance only
 * when none is missing. Otherwise it throws with the name of the first absent view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnCode;

  /**
   * btnMsg has the type CustomButton, so the view with id btn_msg must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout llCode;

  /**
   * This constructor is private and reached only through bind, so each of the ten fields is set
   * once with a found view.
   */
  private ActivityUserBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnCode, @NonNull CustomButton btnMsg, @NonNull EditText etCerNo,
      @NonNull EditText etCode, @NonNull EditText etEmail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etUsername, @NonNull LinearLayout llCode) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnCode = btnCode;
    this.btnMsg = btnMsg;
    this.etCerNo = etCerNo;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.llCode = llCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // missingName is updated before every lookup, so it always holds the name of the view being
    // sought when the block breaks. For example, if only et_username is absent, the nine views
    // before it are found and llCode is never looked up.
    missingId: {
      missingName = "btn";
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingName = "btnCode";
      Button btnCode = rootView.findViewById(R.id.btn_code);
      if (btnCode == null) {
        break missingId;
      }

      missingName = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingName = "etCerNo";
      EditText etCerNo = rootView.findViewById(R.id.et_cerNo);
      if (etCerNo == null) {
        break missingId;
      }

      missingName = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingName = "etEmail";
      EditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingName = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingName = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingName = "etUsername";
      EditText etUsername = rootView.findViewById(R.id.et_username);
      if (etUsername == null) {
        break missingId;
      }

      missingName = "llCode";
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityUserBinding((LinearLayout) rootView, btn, btnCode, btnMsg, etCerNo, etCode,
          etEmail, etName, etPhone, etUsername, llCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
