/*
 * Binds the fragment_reg1 layout: a LinearLayout root with one Button and three EditText fields.
 * Callers either inflate a fresh tree, which is then handed to bind, or call bind on a tree they
 * already hold. In both cases bind resolves the four widgets by ID and returns them together, or
 * throws and names the first one that is absent.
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

public final class FragmentReg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etUsername;

  private FragmentReg1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPassword1, @NonNull EditText etPassword2, @NonNull EditText etUsername) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etUsername = etUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReg1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still produces layout params for that parent, while attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.fragment_reg1, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReg1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "btnNext";
      // findViewById searches only rootView and its descendants, so this btn_next lookup cannot
      // pick up a same-ID button from another inflated layout.
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "etPassword1";
      EditText etPassword1 = rootView.findViewById(R.id.et_password1);
      if (etPassword1 == null) {
        break missingId;
      }

      missingId = "etPassword2";
      EditText etPassword2 = rootView.findViewById(R.id.et_password2);
      if (etPassword2 == null) {
        break missingId;
      }

      missingId = "etUsername";
      EditText etUsername = rootView.findViewById(R.id.et_username);
      if (etUsername == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentReg1Binding((LinearLayout) rootView, btnNext, etPassword1, etPassword2,
          etUsername);
    }
    // With btnNext and etPassword1 found but et_password2 absent, the message ends in
    // "etPassword2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
