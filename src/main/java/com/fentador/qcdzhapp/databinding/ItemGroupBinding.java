/*
 * Wraps item_group's LinearLayout root with the two ImageViews iv_icon and iv_status and the
 * TextView tv_name. Callers obtain it through inflate, which creates the views and can attach
 * them, or through bind on existing views. Either way the lookup happens once and the fields are
 * reused afterwards.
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
 * View Binding类，用于 item_group.xml 页面布局文件
 */
public final class ItemGroupBinding implements ViewBinding {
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
   * 根布局视图内含有的ID 为 iv_status 的 ImageView
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * 根布局视图内含有的ID 为 tv_name 的 TextView
   */
  @NonNull
  public final TextView tvName;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout parameters; attaching is decided by attachToParent
    // alone and done by hand.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // The two ImageViews are checked before the TextView. The first null ends the block and leaves
    // missingId naming it, for example ivStatus when iv_status is absent.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "ivStatus";
      ImageView ivStatus = rootView.findViewById(R.id.iv_status);
      if (ivStatus == null) {
        break missingId;
      }

      missingId = "tvName";
      // tv_name is an ID also used in other item layouts, but the lookup is confined to this
      // root's subtree, so only a view inside this item can be found.
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGroupBinding((LinearLayout) rootView, ivIcon, ivStatus, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
