/*
 * Binds the fragment_reg2 layout: a LinearLayout root with a CustomButton, two plain Buttons and
 * five EditText fields. inflate builds the tree and hands it to bind. bind resolves eight views by
 * ID in a fixed order and returns an object holding all of them, or throws and names the first one
 * not found. Each field is final and set only in the private constructor, so callers read widgets
 * directly and cannot swap them.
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

public final class FragmentReg2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomButton, unlike btnNext and btnUp, which are plain Buttons.
   */
  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final EditText etAgentCerNo;

  @NonNull
  public final EditText etAgentName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  private FragmentReg2Binding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnNext, @NonNull Button btnUp, @NonNull EditText etAgentCerNo,
      @NonNull EditText etAgentName, @NonNull EditText etEmail, @NonNull EditText etPhone,
      @NonNull EditText etPhoneCode) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnNext = btnNext;
    this.btnUp = btnUp;
    this.etAgentCerNo = etAgentCerNo;
    this.etAgentName = etAgentName;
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
  public static FragmentReg2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below if requested.
    View root = inflater.inflate(R.layout.fragment_reg2, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReg2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "btnMsg";
      // findViewById is generic, so this assignment casts the found view. A btn_msg that is not a
      // CustomButton throws ClassCastException here rather than producing null.
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnUp";
      Button btnUp = rootView.findViewById(R.id.btn_up);
      if (btnUp == null) {
        break missingId;
      }

      missingId = "etAgentCerNo";
      // The resource ID et_agent_cerNo keeps its mixed case; renaming it in the layout means
      // changing this reference as well.
      EditText etAgentCerNo = rootView.findViewById(R.id.et_agent_cerNo);
      if (etAgentCerNo == null) {
        break missingId;
      }

      missingId = "etAgentName";
      EditText etAgentName = rootView.findViewById(R.id.et_agent_name);
      if (etAgentName == null) {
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

      // Arguments follow the constructor's parameter order. The first is the root cast to
      // LinearLayout, which throws if the root has another type.
      return new FragmentReg2Binding((LinearLayout) rootView, btnMsg, btnNext, btnUp, etAgentCerNo,
          etAgentName, etEmail, etPhone, etPhoneCode);
    }
    // If the first seven lookups succeed and et_phone_code is absent, missingId is "etPhoneCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
