/*
 * Gives typed access to the pop_password layout, whose only bound child is a PassWordInputEdit
 * from the app's weigt package. inflate creates the tree, bind finds the password field by ID, and
 * the private constructor stores both it and the LinearLayout root.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.PassWordInputEdit;

/**
 * 内容简介：弹框输入密码的部分的viewbinding
 */
public final class PopPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the generic findViewById, so the view with ID password_edit must be a
   * PassWordInputEdit or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PassWordInputEdit passwordEdit;

  private PopPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull PassWordInputEdit passwordEdit) {
    this.rootView = rootView;
    this.passwordEdit = passwordEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.pop_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPasswordBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "passwordEdit";
      PassWordInputEdit passwordEdit = rootView.findViewById(R.id.password_edit);
      if (passwordEdit == null) {
        break missingId;
      }

      return new PopPasswordBinding((LinearLayout) rootView, passwordEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
