/*
 * Exposes the four child views of the activity_register_phone layout through typed final fields on
 * a LinearLayout root. inflate builds the tree and calls bind. bind resolves each child in order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise bind passes all
 * four to the private constructor, so no field of a returned instance is null.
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

public final class ActivityRegisterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVer;

  /**
   * Private, so bind, having confirmed all four views exist, is the only way to obtain an
   * instance.
   */
  private ActivityRegisterPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CustomButton btnMsg, @NonNull EditText etName, @NonNull EditText etVer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.etName = etName;
    this.etVer = etVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView below attaches the view and fails if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_register_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterPhoneBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_login;
      // findViewById checks rootView itself and its descendants, returning null when nothing
      // matches, which leads to the break below.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.btn_msg;
      CustomButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        missingId = "btnMsg";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_ver;
      EditText etVer = rootView.findViewById(id);
      if (etVer == null) {
        missingId = "etVer";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegisterPhoneBinding((LinearLayout) rootView, btnLogin, btnMsg, etName,
          etVer);
    }
    // Example: with only et_ver absent, the three earlier lookups succeed and the message ends in
    // "etVer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
