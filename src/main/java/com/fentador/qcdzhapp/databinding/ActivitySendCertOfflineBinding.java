/*
 * Binds the activity_send_cert_offline layout, whose root must be a LinearLayout, to eight typed
 * view fields. inflate builds the layout, optionally adds it to a parent, then passes the root to
 * bind. bind resolves every field by resource id, and it either returns a complete instance or
 * throws naming the first field it could not find.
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

public final class ActivitySendCertOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etValid;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llValid;

  @NonNull
  public final Switch switcher;

  @NonNull
  public final TextView tvEndData;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySendCertOfflineBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCerNo, @NonNull EditText etName, @NonNull EditText etValid,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llValid, @NonNull Switch switcher,
      @NonNull TextView tvEndData) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCerNo = etCerNo;
    this.etName = etName;
    this.etValid = etValid;
    this.llEnd = llEnd;
    this.llValid = llValid;
    this.switcher = switcher;
    this.tvEndData = tvEndData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCertOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCertOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive LayoutParams; attachToRoot stays false so the view is not
    // added twice.
    View root = inflater.inflate(R.layout.activity_send_cert_offline, parent, false);
    // A null parent with attachToParent true fails at addView. Attaching happens before bind, so a
    // missing view still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCertOfflineBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Lookups follow alphabetical field order. With llEnd and switcher both missing, missingId is
    // "llEnd" when the break happens, and switcher is never searched.
    missingView: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingView;
      }

      missingId = "etCerNo";
      EditText etCerNo = rootView.findViewById(R.id.et_cerNo);
      if (etCerNo == null) {
        break missingView;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingView;
      }

      missingId = "etValid";
      EditText etValid = rootView.findViewById(R.id.et_valid);
      if (etValid == null) {
        break missingView;
      }

      missingId = "llEnd";
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingView;
      }

      missingId = "llValid";
      LinearLayout llValid = rootView.findViewById(R.id.ll_valid);
      if (llValid == null) {
        break missingView;
      }

      missingId = "switcher";
      Switch switcher = rootView.findViewById(R.id.switcher);
      if (switcher == null) {
        break missingView;
      }

      missingId = "tvEndData";
      TextView tvEndData = rootView.findViewById(R.id.tv_end_data);
      if (tvEndData == null) {
        break missingView;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivitySendCertOfflineBinding((LinearLayout) rootView, btnSubmit, etCerNo, etName,
          etValid, llEnd, llValid, switcher, tvEndData);
    }
    // The message names the field, for example "Missing required view with ID: etValid" when
    // et_valid is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
