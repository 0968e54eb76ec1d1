/*
 * Wraps item_law_title's LinearLayout root and its TextView tv_title_name, giving callers a typed
 * handle after one lookup in bind.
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
 * View Binding类，用于 item_law_title.xml 页面布局文件
 */
public final class ItemLawTitleBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 tv_title_name 的 TextView
   */
  @NonNull
  public final TextView tvTitleName;

  private ItemLawTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the same root object bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemLawTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_law_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawTitleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // missingId is set before the lookup, so a null result breaks straight to the throw with
    // tvTitleName as the message suffix.
    missingId: {
      missingId = "tvTitleName";
      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ItemLawTitleBinding((LinearLayout) rootView, tvTitleName);
    }
    // Thrown only when tv_title_name is not found in the tree under rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
