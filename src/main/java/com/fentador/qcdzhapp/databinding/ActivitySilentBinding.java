/*
 * Binds the activity_silent layout to twenty-three typed fields under a LinearLayout root. One of
 * them, title, is itself a TitleLayoutBinding built from a child view, so bind hands that subtree
 * to TitleLayoutBinding.bind partway through its own lookups. inflate builds the layout,
 * optionally attaches it, then calls bind. bind checks each view in alphabetical field order and
 * stops at the first missing one, either returning a fully filled instance or throwing a
 * NullPointerException that names that field. Callers reach every view through these fields rather
 * than through findViewById.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivitySilentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCerNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOldPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final LinearLayout llCertEndDate;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llOldPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCardType;

  /**
   * A nested binding rather than a View; the title view itself is reachable through this object's
   * own root accessor.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvCertMsg;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndData;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so every instance comes from bind with all arguments already checked non-null.
   */
  private ActivitySilentBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnStart, @NonNull CheckBox checkbox, @NonNull EditText etCerNo,
      @NonNull EditText etName, @NonNull EditText etOldPhone, @NonNull EditText etPhone,
      @NonNull EditText etVer, @NonNull LinearLayout llCardType,
      @NonNull LinearLayout llCertEndDate, @NonNull LinearLayout llCode, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llOldPhone, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llStart, @NonNull ScrollView scrollView, @NonNull Spinner spCardType,
      @NonNull TitleLayoutBinding title, @NonNull TextView tvCertMsg, @NonNull TextView tvEnd,
      @NonNull TextView tvEndData, @NonNull TextView tvPhoneTitle, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnStart = btnStart;
    this.checkbox = checkbox;
    this.etCerNo = etCerNo;
    this.etName = etName;
    this.etOldPhone = etOldPhone;
    this.etPhone = etPhone;
    this.etVer = etVer;
    this.llCardType = llCardType;
    this.llCertEndDate = llCertEndDate;
    this.llCode = llCode;
    this.llEnd = llEnd;
    this.llOldPhone = llOldPhone;
    this.llPhone = llPhone;
    this.llStart = llStart;
    this.scrollView = scrollView;
    this.spCardType = spCardType;
    this.title = title;
    this.tvCertMsg = tvCertMsg;
    this.tvEnd = tvEnd;
    this.tvEndData = tvEndData;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySilentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySilentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate only uses parent for LayoutParams; whether to add the view
    // is decided just below.
    View root = inflater.inflate(R.layout.activity_silent, parent, false);
    // parent must be non-null here. The view joins parent before bind runs, so a later lookup
    // failure leaves an attached root with no binding returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySilentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Alphabetical order decides which name is reported. If both etPhone and tvStart are absent,
    // missingId is "etPhone" at the break and tvStart is never searched.
    missingView: {
      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingView;
      }

      missingId = "btnStart";
      Button btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        break missingView;
      }

      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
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

      missingId = "etOldPhone";
      EditText etOldPhone = rootView.findViewById(R.id.et_oldPhone);
      if (etOldPhone == null) {
        break missingView;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingView;
      }

      missingId = "etVer";
      EditText etVer = rootView.findViewById(R.id.et_ver);
      if (etVer == null) {
        break missingView;
      }

      missingId = "llCardType";
      LinearLayout llCardType = rootView.findViewById(R.id.ll_card_type);
      if (llCardType == null) {
        break missingView;
      }

      missingId = "llCertEndDate";
      LinearLayout llCertEndDate = rootView.findViewById(R.id.ll_cert_end_date);
      if (llCertEndDate == null) {
        break missingView;
      }

      missingId = "llCode";
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingView;
      }

      missingId = "llEnd";
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingView;
      }

      missingId = "llOldPhone";
      LinearLayout llOldPhone = rootView.findViewById(R.id.ll_oldPhone);
      if (llOldPhone == null) {
        break missingView;
      }

      missingId = "llPhone";
      LinearLayout llPhone = rootView.findViewById(R.id.ll_phone);
      if (llPhone == null) {
        break missingView;
      }

      missingId = "llStart";
      LinearLayout llStart = rootView.findViewById(R.id.ll_start);
      if (llStart == null) {
        break missingView;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "spCardType";
      Spinner spCardType = rootView.findViewById(R.id.sp_card_type);
      if (spCardType == null) {
        break missingView;
      }

      missingId = "title";
      // Looked up as a plain View because only its id is checked here; its own children are
      // resolved by the nested bind call.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }
      // Runs before the remaining lookups, so an exception thrown by the nested bind reaches the
      // caller instead of the message below, and tvCertMsg onward are not searched. Nothing here
      // catches it.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      missingId = "tvCertMsg";
      TextView tvCertMsg = rootView.findViewById(R.id.tv_cert_msg);
      if (tvCertMsg == null) {
        break missingView;
      }

      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingView;
      }

      missingId = "tvEndData";
      TextView tvEndData = rootView.findViewById(R.id.tv_end_data);
      if (tvEndData == null) {
        break missingView;
      }

      missingId = "tvPhoneTitle";
      TextView tvPhoneTitle = rootView.findViewById(R.id.tv_phone_title);
      if (tvPhoneTitle == null) {
        break missingView;
      }

      missingId = "tvStart";
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingView;
      }

      // Argument order must match the constructor parameters, with binding_title taking the slot
      // for title; the cast fails if the root is not a LinearLayout.
      return new ActivitySilentBinding((LinearLayout) rootView, btnMsg, btnStart, checkbox,
          etCerNo, etName, etOldPhone, etPhone, etVer, llCardType, llCertEndDate, llCode, llEnd,
          llOldPhone, llPhone, llStart, scrollView, spCardType, binding_title, tvCertMsg, tvEnd,
          tvEndData, tvPhoneTitle, tvStart);
    }
    // Only a missing direct lookup reaches here, for example "Missing required view with ID:
    // spCardType" when sp_card_type is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
