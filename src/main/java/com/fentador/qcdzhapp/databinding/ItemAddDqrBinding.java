/*
 * Holds typed references to the five views of item_add_dqr under its LinearLayout root: a submit
 * button, two EditTexts, a LinearLayout and a Spinner. Both inflate overloads end in bind, which
 * finds each view by ID in field order. bind either returns a fully populated binding or throws,
 * so no instance ever has a null field.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_add_dqr.xml 页面布局文件
 */
public final class ItemAddDqrBinding implements ViewBinding {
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
   * 根布局视图内含有的ID 为 et_cerId 的 EditText
   */
  @NonNull
  public final EditText etCerId;

  /**
   * 根布局视图内含有的ID 为 et_name 的 EditText
   */
  @NonNull
  public final EditText etName;

  /**
   * 根布局视图内含有的ID 为 ll_card_type 的 LinearLayout
   */
  @NonNull
  public final LinearLayout llCardType;

  /**
   * 根布局视图内含有的ID 为 sp_card_type 的 Spinner
   */
  @NonNull
  public final Spinner spCardType;

  private ItemAddDqrBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCerId, @NonNull EditText etName, @NonNull LinearLayout llCardType,
      @NonNull Spinner spCardType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCerId = etCerId;
    this.etName = etName;
    this.llCardType = llCardType;
    this.spCardType = spCardType;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddDqrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, and the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddDqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_dqr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddDqrBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // The labeled block acts as a goto. Each lookup first records its field name, so a break lands
    // at the throw carrying the name of the first view that was not found. For example, if
    // et_cerId is absent the message ends in etCerId, and the later lookups never run.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etCerId";
      EditText etCerId = rootView.findViewById(R.id.et_cerId);
      if (etCerId == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "llCardType";
      LinearLayout llCardType = rootView.findViewById(R.id.ll_card_type);
      if (llCardType == null) {
        break missingId;
      }

      missingId = "spCardType";
      Spinner spCardType = rootView.findViewById(R.id.sp_card_type);
      if (spCardType == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. Any other view type fails here with
      // ClassCastException, even when all five children were found.
      return new ItemAddDqrBinding((LinearLayout) rootView, btnSubmit, etCerId, etName, llCardType,
          spCardType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
