/*
 * Wraps the activity_register2 layout so callers reach its nine child views through typed final
 * fields instead of repeated findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child in a fixed order, then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first
 * absent view. Callers therefore get a fully populated object or an exception, never an instance
 * with a null field. getRoot returns the LinearLayout to hand to setContentView or to place
 * elsewhere.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckReal;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final Spinner spCardType;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCheckReal,
      @NonNull Button btnLogin, @NonNull CustomButton btnMsg, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etVer,
      @NonNull LinearLayout llCardType, @NonNull Spinner spCardType) {
    this.rootView = rootView;
    this.btnCheckReal = btnCheckReal;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.llCardType = llCardType;
    this.spCardType = spCardType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout parameters suited to that
    // parent without attaching the view. Attachment is done separately below, so bind works on the
    // same root either way. If attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_checkReal;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id, which the check below turns into the named failure.
      Button btnCheckReal = rootView.findViewById(id);
      if (btnCheckReal == null) {
        missingId = "btnCheckReal";
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.btn_msg;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CustomButton throws ClassCastException here instead of yielding null.
      CustomButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        missingId = "btnMsg";
        break missingId;
      }

      id = R.id.et_card;
      EditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        missingId = "etCard";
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

      id = R.id.et_ver;
      EditText etVer = rootView.findViewById(id);
      if (etVer == null) {
        missingId = "etVer";
        break missingId;
      }

      id = R.id.ll_card_type;
      LinearLayout llCardType = rootView.findViewById(id);
      if (llCardType == null) {
        missingId = "llCardType";
        break missingId;
      }

      id = R.id.sp_card_type;
      Spinner spCardType = rootView.findViewById(id);
      if (spCardType == null) {
        missingId = "spCardType";
        break missingId;
      }

      return new ActivityRegister2Binding((LinearLayout) rootView, btnCheckReal, btnLogin, btnMsg,
          etCard, etName, etPhone, etVer, llCardType, spCardType);
    }
    // Example: if both btn_login and sp_card_type are absent, btnCheckReal is found and then
    // btnLogin fails. The message reads "Missing required view with ID: btnLogin", and the later
    // lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
