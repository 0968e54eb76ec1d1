/*
 * Binds a small form layout with one button and two text inputs under a LinearLayout root. The
 * inflate overloads inflate activity_ip and pass it to bind. bind resolves the three children in
 * order and constructs the holder only if all are present; otherwise it throws, naming the first
 * missing field.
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

public final class ActivityIpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etChange;

  @NonNull
  public final EditText etProjectName;

  private ActivityIpBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etChange, @NonNull EditText etProjectName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etChange = etChange;
    this.etProjectName = etProjectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent controls the single addView below, and a true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_submit;
      missingId = "btnSubmit";
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_change;
      missingId = "etChange";
      // The cast means a view under et_change that is not an EditText throws ClassCastException
      // rather than the missing-view error.
      EditText etChange = (EditText) rootView.findViewById(id);
      if (etChange == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      missingId = "etProjectName";
      EditText etProjectName = (EditText) rootView.findViewById(id);
      if (etProjectName == null) {
        break missingId;
      }

      return new ActivityIpBinding((LinearLayout) rootView, btnSubmit, etChange, etProjectName);
    }
    // Example: if et_project_name is missing, btnSubmit and etChange resolve, and the message ends
    // with etProjectName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
