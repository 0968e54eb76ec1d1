/*
 * Binds one row of the select_provinces_item layout: a RelativeLayout root with a TextView
 * province and a RadioButton radio. A binding comes either from inflate, which builds the row and
 * calls bind, or from calling the public bind directly on an existing row view. Either way both
 * views are looked up by ID, and the binding exists only if both were found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：选择省份列表中单独一项的viewbinding
 */
public final class SelectProvincesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView province;

  @NonNull
  public final RadioButton radio;

  private SelectProvincesItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView province,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.province = province;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProvincesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProvincesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the row layout parameters that fit that
    // parent without attaching it. attachToParent true also needs the parent to be non-null.
    View root = inflater.inflate(R.layout.select_provinces_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProvincesItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "province";
      TextView province = rootView.findViewById(R.id.province);
      if (province == null) {
        break missingId;
      }

      missingId = "radio";
      RadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast expects a RelativeLayout root.
      return new SelectProvincesItemBinding((RelativeLayout) rootView, province, radio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
