/*
 * Gives typed access to the activity_tencent_end_date layout: a LinearLayout root with a submit
 * button, two text inputs, three inner LinearLayouts, a Switch and three TextViews. inflate builds
 * the tree and passes its root to bind. bind resolves all ten children by id in a fixed order, and
 * only if every lookup succeeds does it build an instance through the private constructor. Any
 * absent view stops the process with an exception naming that view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityTencentEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView tvCertEnd;

  @NonNull
  public final TextView tvCertMsg;

  @NonNull
  public final TextView tvEndData;

  /**
   * This constructor is private and called only from bind, which passes non-null views, so each
   * field is set once and never null.
   */
  private ActivityTencentEndDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCerNo, @NonNull EditText etName, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llOffline, @NonNull Switch switcher,
      @NonNull TextView tvCertEnd, @NonNull TextView tvCertMsg, @NonNull TextView tvEndData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCerNo = etCerNo;
    this.etName = etName;
    this.llEnd = llEnd;
    this.llEndDate = llEndDate;
    this.llOffline = llOffline;
    this.switcher = switcher;
    this.tvCertEnd = tvCertEnd;
    this.tvCertMsg = tvCertMsg;
    this.tvEndData = tvEndData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTencentEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTencentEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater only uses the parent to size the root. Attachment is
    // done by addView when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tencent_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTencentEndDateBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // Each missingName assignment comes before its lookup, so the name in the message is the first
    // view not found. For example, if the seven views through switcher are found but tv_cert_end
    // is not, the message ends with "tvCertEnd" and the last two lookups never run.
    missingId: {
      missingName = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingName = "etCerNo";
      EditText etCerNo = rootView.findViewById(R.id.et_cerNo);
      if (etCerNo == null) {
        break missingId;
      }

      missingName = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingName = "llEnd";
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      missingName = "llEndDate";
      // ll_end and ll_end_date are separate ids, and both must exist even though their field names
      // are close.
      LinearLayout llEndDate = rootView.findViewById(R.id.ll_end_date);
      if (llEndDate == null) {
        break missingId;
      }

      missingName = "llOffline";
      LinearLayout llOffline = rootView.findViewById(R.id.ll_offline);
      if (llOffline == null) {
        break missingId;
      }

      missingName = "switcher";
      // The found view is assigned to a Switch variable, so the view with id switcher must be a
      // Switch or a subclass.
      Switch switcher = rootView.findViewById(R.id.switcher);
      if (switcher == null) {
        break missingId;
      }

      missingName = "tvCertEnd";
      TextView tvCertEnd = rootView.findViewById(R.id.tv_cert_end);
      if (tvCertEnd == null) {
        break missingId;
      }

      missingName = "tvCertMsg";
      TextView tvCertMsg = rootView.findViewById(R.id.tv_cert_msg);
      if (tvCertMsg == null) {
        break missingId;
      }

      missingName = "tvEndData";
      TextView tvEndData = rootView.findViewById(R.id.tv_end_data);
      if (tvEndData == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The root must be a LinearLayout
      // for the cast to succeed.
      return new ActivityTencentEndDateBinding((LinearLayout) rootView, btnSubmit, etCerNo, etName,
          llEnd, llEndDate, llOffline, switcher, tvCertEnd, tvCertMsg, tvEndData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
