/*
 * Wraps the activity_login2 layout in an object whose fields point straight at its five required
 * views, so callers skip their own findViewById calls. Both inflate overloads build the view tree
 * and pass it to bind. bind can also take a tree inflated elsewhere. An instance is only built
 * after every lookup succeeds, so each public field is non-null and fixed for the binding's
 * lifetime.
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

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin2;

  @NonNull
  public final CustomButton btnMsg2;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etName2;

  @NonNull
  public final EditText etVer2;

  private ActivityLogin2Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin2,
      @NonNull CustomButton btnMsg2, @NonNull Button btnRegister, @NonNull EditText etName2,
      @NonNull EditText etVer2) {
    this.rootView = rootView;
    this.btnLogin2 = btnLogin2;
    this.btnMsg2 = btnMsg2;
    this.btnRegister = btnRegister;
    this.etName2 = etName2;
    this.etVer2 = etVer2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and because
    // attachToParent is false, addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent is passed only so the root's layout
    // params fit it. Attachment is left to the check below, so attachToParent=true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Lookups run top to bottom and stop at the first miss. For example, if et_ver2 is absent, the
    // exception ends with "etVer2", which is the field name and not the resource id.
    missingId: {
      missingId = "btnLogin2";
      Button btnLogin2 = rootView.findViewById(R.id.btn_login2);
      if (btnLogin2 == null) {
        break missingId;
      }

      missingId = "btnMsg2";
      CustomButton btnMsg2 = rootView.findViewById(R.id.btn_msg2);
      if (btnMsg2 == null) {
        break missingId;
      }

      missingId = "btnRegister";
      Button btnRegister = rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        break missingId;
      }

      missingId = "etName2";
      EditText etName2 = rootView.findViewById(R.id.et_name2);
      if (etName2 == null) {
        break missingId;
      }

      missingId = "etVer2";
      EditText etVer2 = rootView.findViewById(R.id.et_ver2);
      if (etVer2 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even when all five
      // views were found.
      return new ActivityLogin2Binding((LinearLayout) rootView, btnLogin2, btnMsg2, btnRegister,
          etName2, etVer2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
