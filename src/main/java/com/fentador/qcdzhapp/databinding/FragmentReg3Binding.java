/*
 * Binds the fragment_reg3 layout: a LinearLayout root with a CustomButton, two Buttons and three
 * EditText fields. inflate builds the tree and passes it to bind. bind resolves six views by ID in
 * order and returns them together, or throws and names the first one missing. The layout shares
 * the IDs btn_msg, btn_up, et_email, et_phone and et_phone_code with fragment_reg2, but each bind
 * searches only the tree it is given, so two live bindings never return each other's widgets.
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

public final class FragmentReg3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the app's CustomButton type, so the layout's btn_msg element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  private FragmentReg3Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnSubmit, @NonNull Button btnUp, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull EditText etPhoneCode) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.btnUp = btnUp;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReg3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReg3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false defers attaching to the check below.
    View root = inflater.inflate(R.layout.fragment_reg3, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReg3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "btnMsg";
      // The generic findViewById casts on assignment, so a btn_msg of another view type throws
      // ClassCastException here instead of reaching the null check.
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      // The ID btn_submit takes the place of fragment_reg2's btn_next; code that handles both
      // layouts must read btnSubmit here.
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "btnUp";
      Button btnUp = rootView.findViewById(R.id.btn_up);
      if (btnUp == null) {
        break missingId;
      }

      missingId = "etEmail";
      EditText etEmail = rootView.findViewById(R.id.et_email);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "etPhoneCode";
      EditText etPhoneCode = rootView.findViewById(R.id.et_phone_code);
      if (etPhoneCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentReg3Binding((LinearLayout) rootView, btnMsg, btnSubmit, btnUp, etEmail,
          etPhone, etPhoneCode);
    }
    // With btnMsg, btnSubmit and btnUp found but et_email absent, the message ends in "etEmail".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
