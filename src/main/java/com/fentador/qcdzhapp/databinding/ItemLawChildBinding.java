/*
 * Binds item_law_child's LinearLayout root to an ImageView iv_icon, a TextView tv_item and a plain
 * View with the ID view. inflate and bind feed one constructor. The instance exposes the children
 * as final fields, while getRoot returns the container.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_law_child.xml 页面布局文件
 */
public final class ItemLawChildBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 iv_icon 的 ImageView
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * 根布局视图内含有的ID 为 tv_item 的 TextView
   */
  @NonNull
  public final TextView tvItem;

  /**
   * 根布局视图内含有的ID 为 view 的 View
   */
  @NonNull
  public final View view;

  private ItemLawChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvItem, @NonNull View view) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItem = tvItem;
    // The view field is typed as plain View, so callers get no widget-specific methods from it.
    this.view = view;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLawChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLawChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_law_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLawChildBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // The checks run ivIcon, tvItem, view; the first lookup that returns null sets the message, so
    // a missing view ID reports "view".
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvItem";
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemLawChildBinding((LinearLayout) rootView, ivIcon, tvItem, view);
    }
    // Reached only through a break; the text is the fixed prefix joined with concat to the
    // recorded field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
