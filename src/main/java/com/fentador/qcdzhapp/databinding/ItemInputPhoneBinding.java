/*
 * Gives item_input_phone's submit button and the EditText et_phone as typed fields next to the
 * LinearLayout root. Both inflate methods lead to bind, which must find both children before an
 * instance exists.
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

/**
 * View Binding类，用于 item_input_phone.xml 页面布局文件
 */
public final class ItemInputPhoneBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 btn_submit 的 button
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * 根布局视图内含有的ID 为 et_phone 的 EditText
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemInputPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then adding by hand, keeps one code path for
    // both values of attachToParent.
    View root = inflater.inflate(R.layout.item_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputPhoneBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // btn_submit is looked up first, so if both children are missing the exception names
    // btnSubmit, not etPhone.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etPhone";
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      // Only this line creates a binding, and it runs only after both checks pass; a root that is
      // not a LinearLayout throws ClassCastException.
      return new ItemInputPhoneBinding((LinearLayout) rootView, btnSubmit, etPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
