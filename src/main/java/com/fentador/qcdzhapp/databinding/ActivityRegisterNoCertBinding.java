/*
 * Binds the ten child views of the activity_register_no_cert layout, whose root is a LinearLayout,
 * to typed final fields. inflate creates the tree and delegates to bind. bind checks each required
 * id in declaration order and throws a NullPointerException naming the first absent one. Only when
 * all ten are present does it call the private constructor, so a returned binding has no null
 * fields. getRoot returns that LinearLayout for setContentView or for adding to another container.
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

public final class ActivityRegisterNoCertBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVer;

  /**
   * Seven of the parameters are EditText in a row, from etCard through etVer. A swapped argument
   * would still compile but point a field at the wrong input, so the order must match the field
   * list.
   */
  private ActivityRegisterNoCertBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CustomButton btnMsg, @NonNull Button btnSubmit, @NonNull EditText etCard,
      @NonNull EditText etName, @NonNull EditText etPassword1, @NonNull EditText etPassword2,
      @NonNull EditText etPhone, @NonNull EditText etUsername, @NonNull EditText etVer) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etName = etName;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.etPhone = etPhone;
    this.etUsername = etUsername;
    this.etVer = etVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNoCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container is involved in sizing
    // or attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNoCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters, but attaching is left to the addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_no_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNoCertBinding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    String missingId;
    // Each lookup below either assigns a local and continues, or stores a field name and breaks to
    // the throw after this block.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        missingId = "btnLogin";
        break missingId;
      }

      id = R.id.btn_msg;
      // findViewById's generic return is cast here, so a view with this id that is not a
      // CustomButton raises ClassCastException instead of the missing-view error.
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

      id = R.id.et_password1;
      EditText etPassword1 = rootView.findViewById(id);
      if (etPassword1 == null) {
        missingId = "etPassword1";
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        missingId = "etPassword2";
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        missingId = "etPhone";
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        missingId = "etUsername";
        break missingId;
      }

      id = R.id.et_ver;
      EditText etVer = rootView.findViewById(id);
      if (etVer == null) {
        missingId = "etVer";
        break missingId;
      }

      // Reached only after all ten lookups have succeeded.
      return new ActivityRegisterNoCertBinding((LinearLayout) rootView, btnLogin, btnMsg, btnSubmit,
          etCard, etName, etPassword1, etPassword2, etPhone, etUsername, etVer);
    }
    // Example: in a layout lacking btn_msg, btnLogin is found first, then btnMsg fails. The
    // message reads "Missing required view with ID: btnMsg", and the remaining eight lookups are
    // skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
