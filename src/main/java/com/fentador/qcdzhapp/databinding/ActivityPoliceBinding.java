/*
 * Gives typed access to the activity_police layout: a LinearLayout root holding a CustomButton, a
 * Button, a checkbox, four text inputs, a container, a scroll view and three text views. Callers
 * get it from inflate, which inflates the layout and delegates to bind, or from bind directly on
 * an existing tree. bind fetches the twelve views by id in declaration order. It either returns a
 * binding holding all of them or throws NullPointerException naming the first one missing. The
 * fields are final, so the binding keeps the same view objects for its lifetime.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityPoliceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup below requires the view under btn_msg to be an instance of CustomButton.
   */
  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final CheckBox checkbox;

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
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCertEnd;

  @NonNull
  public final TextView tvCertMsg;

  @NonNull
  public final TextView tvEndData;

  /**
   * Every argument is non-null by the time bind calls this, because each lookup is null-checked
   * first.
   */
  private ActivityPoliceBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnPhoto, @NonNull CheckBox checkbox, @NonNull EditText etCerNo,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llCertEndDate, @NonNull ScrollView scrollView,
      @NonNull TextView tvCertEnd, @NonNull TextView tvCertMsg, @NonNull TextView tvEndData) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnPhoto = btnPhoto;
    this.checkbox = checkbox;
    this.etCerNo = etCerNo;
    this.etCode = etCode;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llCertEndDate = llCertEndDate;
    this.scrollView = scrollView;
    this.tvCertEnd = tvCertEnd;
    this.tvCertMsg = tvCertMsg;
    this.tvEndData = tvEndData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root carries no parent-derived layout parameters.
   */
  @NonNull
  public static ActivityPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_police, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliceBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_msg;
      missingId = "btnMsg";
      // The generic findViewById casts on assignment. A view of another type under this id
      // therefore fails with ClassCastException rather than being reported as missing.
      CustomButton btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      missingId = "btnPhoto";
      Button btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.checkbox;
      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_cerNo;
      missingId = "etCerNo";
      EditText etCerNo = rootView.findViewById(id);
      if (etCerNo == null) {
        break missingId;
      }

      id = R.id.et_code;
      missingId = "etCode";
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_cert_end_date;
      missingId = "llCertEndDate";
      LinearLayout llCertEndDate = rootView.findViewById(id);
      if (llCertEndDate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cert_end;
      missingId = "tvCertEnd";
      TextView tvCertEnd = rootView.findViewById(id);
      if (tvCertEnd == null) {
        break missingId;
      }

      id = R.id.tv_cert_msg;
      missingId = "tvCertMsg";
      TextView tvCertMsg = rootView.findViewById(id);
      if (tvCertMsg == null) {
        break missingId;
      }

      id = R.id.tv_end_data;
      missingId = "tvEndData";
      TextView tvEndData = rootView.findViewById(id);
      if (tvEndData == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityPoliceBinding((LinearLayout) rootView, btnMsg, btnPhoto, checkbox, etCerNo,
          etCode, etName, etPhone, llCertEndDate, scrollView, tvCertEnd, tvCertMsg, tvEndData);
    }
    // missingId still holds the name set just before the failed lookup, for example tvEndData when
    // only tv_end_data is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
