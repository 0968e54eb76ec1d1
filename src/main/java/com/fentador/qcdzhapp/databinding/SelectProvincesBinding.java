/*
 * Gives typed access to the select_provinces layout, a LinearLayout root with one required
 * ListView. inflate builds the tree and bind resolves provinces_list, failing at once with a
 * NullPointerException naming provincesList if it is absent.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：选择省份列表的viewbinding
 */
public final class SelectProvincesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView provincesList;

  private SelectProvincesBinding(@NonNull LinearLayout rootView, @NonNull ListView provincesList) {
    this.rootView = rootView;
    this.provincesList = provincesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProvincesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProvincesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.select_provinces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProvincesBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "provincesList";
      ListView provincesList = rootView.findViewById(R.id.provinces_list);
      if (provincesList == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new SelectProvincesBinding((LinearLayout) rootView, provincesList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
