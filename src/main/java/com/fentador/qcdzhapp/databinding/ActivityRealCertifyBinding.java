/*
 * Gives typed access to the activity_real_certify layout: a LinearLayout root holding one button,
 * four text inputs and four text views. inflate inflates the layout without attaching, adds it to
 * the parent on request and passes it to bind. bind can also be called on a tree inflated
 * elsewhere. It looks up the nine views in a fixed order and, at the first absent one, throws
 * NullPointerException with that field's name; otherwise it builds the binding with all nine.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityRealCertifyBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the root reference cannot be replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRealCertifySubmit;

  @NonNull
  public final EditText etvBankNumber;

  @NonNull
  public final EditText etvIdCardNumber;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final EditText etvUserName;

  @NonNull
  public final TextView tvAtyLoginMm;

  @NonNull
  public final TextView tvAtyLoginSjh;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvPhone;

  /**
   * Reachable only from bind, which has already null-checked every argument.
   */
  private ActivityRealCertifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRealCertifySubmit, @NonNull EditText etvBankNumber,
      @NonNull EditText etvIdCardNumber, @NonNull EditText etvPhone, @NonNull EditText etvUserName,
      @NonNull TextView tvAtyLoginMm, @NonNull TextView tvAtyLoginSjh,
      @NonNull TextView tvBankNumber, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnRealCertifySubmit = btnRealCertifySubmit;
    this.etvBankNumber = etvBankNumber;
    this.etvIdCardNumber = etvIdCardNumber;
    this.etvPhone = etvPhone;
    this.etvUserName = etvUserName;
    this.tvAtyLoginMm = tvAtyLoginMm;
    this.tvAtyLoginSjh = tvAtyLoginSjh;
    this.tvBankNumber = tvBankNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it set layout parameters while leaving the attach
    // decision to the check below.
    View root = inflater.inflate(R.layout.activity_real_certify, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealCertifyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_real_certify_submit;
      missingId = "btnRealCertifySubmit";
      Button btnRealCertifySubmit = rootView.findViewById(id);
      if (btnRealCertifySubmit == null) {
        break missingId;
      }

      id = R.id.etv_bank_number;
      missingId = "etvBankNumber";
      // A view under this id that is not an EditText fails the assignment with ClassCastException
      // instead of taking the missing-view path.
      EditText etvBankNumber = rootView.findViewById(id);
      if (etvBankNumber == null) {
        break missingId;
      }

      id = R.id.etv_idCardNumber;
      missingId = "etvIdCardNumber";
      EditText etvIdCardNumber = rootView.findViewById(id);
      if (etvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.etv_phone;
      missingId = "etvPhone";
      EditText etvPhone = rootView.findViewById(id);
      if (etvPhone == null) {
        break missingId;
      }

      // Lookups run in this order, so if both etv_userName and tv_phone are missing, the error
      // names etvUserName, the earlier one.
      id = R.id.etv_userName;
      missingId = "etvUserName";
      EditText etvUserName = rootView.findViewById(id);
      if (etvUserName == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_mm;
      missingId = "tvAtyLoginMm";
      TextView tvAtyLoginMm = rootView.findViewById(id);
      if (tvAtyLoginMm == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_sjh;
      missingId = "tvAtyLoginSjh";
      TextView tvAtyLoginSjh = rootView.findViewById(id);
      if (tvAtyLoginSjh == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      missingId = "tvBankNumber";
      TextView tvBankNumber = rootView.findViewById(id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout. Otherwise ClassCastException
      // is thrown here, after all lookups have succeeded.
      return new ActivityRealCertifyBinding((LinearLayout) rootView, btnRealCertifySubmit,
          etvBankNumber, etvIdCardNumber, etvPhone, etvUserName, tvAtyLoginMm, tvAtyLoginSjh,
          tvBankNumber, tvPhone);
    }
    // Reached only through break. The message joins the fixed prefix with the name recorded for
    // the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
