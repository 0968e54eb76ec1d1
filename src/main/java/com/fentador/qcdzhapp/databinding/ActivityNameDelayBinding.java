/*
 * Binds the activity_name_delay form to one submit button and five text fields held under a
 * LinearLayout root. inflate builds the tree and forwards it to bind. bind finds the six views by
 * id in a fixed order, stops at the first missing one, and reports it by field name in a
 * NullPointerException. Only a tree with all six views yields an instance, so callers can read any
 * field without null checks.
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

public final class ActivityNameDelayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNewDate;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etOldDate;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRemark;

  /**
   * Five of the parameters are EditText, so their order must match the call in bind. Swapping two
   * would compile silently but attach the wrong input to each field.
   */
  private ActivityNameDelayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etNewDate, @NonNull EditText etNumber, @NonNull EditText etOldDate,
      @NonNull EditText etReason, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNewDate = etNewDate;
    this.etNumber = etNumber;
    this.etOldDate = etOldDate;
    this.etReason = etReason;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout params. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_name_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameDelayBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // missingId is reassigned before every lookup so a break carries the right name. If
    // et_old_date were absent, the message would end with "etOldDate" and et_reason and et_remark
    // would not be searched.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etNewDate";
      EditText etNewDate = rootView.findViewById(R.id.et_new_date);
      if (etNewDate == null) {
        break missingId;
      }

      missingId = "etNumber";
      EditText etNumber = rootView.findViewById(R.id.et_number);
      if (etNumber == null) {
        break missingId;
      }

      missingId = "etOldDate";
      EditText etOldDate = rootView.findViewById(R.id.et_old_date);
      if (etOldDate == null) {
        break missingId;
      }

      missingId = "etReason";
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingId = "etRemark";
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      // Reached only after all six lookups return views; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityNameDelayBinding((LinearLayout) rootView, btnSubmit, etNewDate, etNumber,
          etOldDate, etReason, etRemark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
