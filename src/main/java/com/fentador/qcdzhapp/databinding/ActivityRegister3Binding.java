/*
 * Binds the activity_register3 layout, whose root is a ScrollView, to six typed fields: one
 * button, three text inputs and two text views. inflate builds the tree and passes its root to
 * bind. bind checks each required id in declaration order, then either constructs the binding or
 * throws a NullPointerException naming the first child it could not find. The fields are final and
 * set once, so an instance stays tied to the views of a single inflated tree.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final TextView tvAcountNotify;

  @NonNull
  public final TextView tvPwdNotify;

  /**
   * Private, so the only route to an instance is bind, which passes it six views it has already
   * checked.
   */
  private ActivityRegister3Binding(@NonNull ScrollView rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etPassword1, @NonNull EditText etPassword2,
      @NonNull TextView tvAcountNotify, @NonNull TextView tvPwdNotify) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.tvAcountNotify = tvAcountNotify;
    this.tvPwdNotify = tvPwdNotify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters. Attaching happens through addView, so
    // bind sees the same root whether or not the view is attached. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_register3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    // The first missing view stops the lookup and is named in the exception.
    int id;
    // Each failed check sets this just before breaking out, so the throw below always has a field
    // name to report.
    String missingId;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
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

      id = R.id.tv_acount_notify;
      TextView tvAcountNotify = rootView.findViewById(id);
      if (tvAcountNotify == null) {
        missingId = "tvAcountNotify";
        break missingId;
      }

      id = R.id.tv_pwd_notify;
      TextView tvPwdNotify = rootView.findViewById(id);
      if (tvPwdNotify == null) {
        missingId = "tvPwdNotify";
        break missingId;
      }

      // Reached only when all six lookups succeed, because every failure path leaves the labeled
      // block before this line.
      return new ActivityRegister3Binding((ScrollView) rootView, btnSubmit, etName, etPassword1,
          etPassword2, tvAcountNotify, tvPwdNotify);
    }
    // Example: if et_password2 and tv_pwd_notify are both absent, btnSubmit, etName and
    // etPassword1 are found, then etPassword2 fails. The message reads "Missing required view with
    // ID: etPassword2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
