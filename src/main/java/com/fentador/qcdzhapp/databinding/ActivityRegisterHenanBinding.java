/*
 * Gives typed access to the seven children of the activity_register_henan layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind resolves the
 * children one at a time in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that child's field name. On success it hands every found view to the
 * private constructor, so each public field of a returned instance refers to a live view in that
 * tree.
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

public final class ActivityRegisterHenanBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root type fails with
   * ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCerName;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  /**
   * Private, so bind is the only caller; it invokes this only after all seven lookups have
   * returned non-null views.
   */
  private ActivityRegisterHenanBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnMsg, @NonNull Button btnSubmit, @NonNull EditText etCerName,
      @NonNull EditText etCerNo, @NonNull EditText etCode, @NonNull EditText etEmail,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.etCerName = etCerName;
    this.etCerNo = etCerNo;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterHenanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterHenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached; the explicit addView below
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_henan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterHenanBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    String missingId;
    // Everything that follows runs inside the block labeled missingId. A failed lookup records a
    // field name and jumps past the return to the throw, so no later lookups run.
    missingId: {
      id = R.id.btn_msg;
      // The result is cast to CustomButton on assignment, so a view with this id of another class
      // throws ClassCastException rather than being reported as missing.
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

      id = R.id.et_cerName;
      EditText etCerName = rootView.findViewById(id);
      if (etCerName == null) {
        missingId = "etCerName";
        break missingId;
      }

      id = R.id.et_cerNo;
      EditText etCerNo = rootView.findViewById(id);
      if (etCerNo == null) {
        missingId = "etCerNo";
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        missingId = "etCode";
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        missingId = "etEmail";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      return new ActivityRegisterHenanBinding((LinearLayout) rootView, btnMsg, btnSubmit,
          etCerName, etCerNo, etCode, etEmail, etPhone);
    }
    // Example: if only et_code is absent, btnMsg, btnSubmit, etCerName and etCerNo are found
    // first. The message becomes "Missing required view with ID: etCode", and etEmail and etPhone
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
