/*
 * Holds the ten views of the activity_bank_certify layout under a ScrollView root: five EditText
 * fields, a CustomButton, a Button, a LinearLayout and two TextViews. inflate builds the layout
 * and hands it to bind. bind looks the views up by id in declared order and throws
 * NullPointerException naming the first one that is absent, so the public fields are always filled
 * once a binding exists.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityBankCertifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llCertEndDate;

  @NonNull
  public final TextView tvCertMsg;

  @NonNull
  public final TextView tvEndData;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityBankCertifyBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnSubmit, @NonNull EditText etBankNumber, @NonNull EditText etCerNo,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llCertEndDate, @NonNull TextView tvCertMsg,
      @NonNull TextView tvEndData) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnSubmit = btnSubmit;
    this.etBankNumber = etBankNumber;
    this.etCerNo = etCerNo;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llCertEndDate = llCertEndDate;
    this.tvCertMsg = tvCertMsg;
    this.tvEndData = tvEndData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root rather than the parent.
    // The view is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bank_certify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCertifyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out past the return to the throw, with missingId holding the last
    // name tried. If et_code is absent, the first four checks pass and the message ends in
    // "etCode". Names are field names, so a missing et_cerNo is reported as "etCerNo".
    missingId: {
      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etBankNumber";
      EditText etBankNumber = rootView.findViewById(R.id.et_bank_number);
      if (etBankNumber == null) {
        break missingId;
      }

      missingId = "etCerNo";
      EditText etCerNo = rootView.findViewById(R.id.et_cerNo);
      if (etCerNo == null) {
        break missingId;
      }

      missingId = "etCode";
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      missingId = "llCertEndDate";
      LinearLayout llCertEndDate = rootView.findViewById(R.id.ll_cert_end_date);
      if (llCertEndDate == null) {
        break missingId;
      }

      missingId = "tvCertMsg";
      TextView tvCertMsg = rootView.findViewById(R.id.tv_cert_msg);
      if (tvCertMsg == null) {
        break missingId;
      }

      missingId = "tvEndData";
      TextView tvEndData = rootView.findViewById(R.id.tv_end_data);
      if (tvEndData == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityBankCertifyBinding((ScrollView) rootView, btnMsg, btnSubmit, etBankNumber,
          etCerNo, etCode, etName, etPhone, llCertEndDate, tvCertMsg, tvEndData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
