/*
 * Holds item_law_data's LinearLayout root and its single TextView tv_name, which bind finds once
 * after inflate creates the tree.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_law_data.xml 页面布局文件
 */
public final class ItemLawDataBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 tv_name 的 TextView
   */
  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, with a non-null tvName.
   */
  private ItemLawDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated with attachToParent false and then attached by hand, a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_law_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawDataBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // With a single lookup the labeled block has one exit; if tv_name is absent, the exception
    // message ends in tvName.
    missingId: {
      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new ItemLawDataBinding((LinearLayout) rootView, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
