/*
 * Binds item_dialog, whose root is a RelativeLayout rather than the LinearLayout used by the other
 * item layouts here, to its OK button, the ImageView iv_top and the TextView tv_show. Inflation
 * always flows into bind, which finds all three children or throws. getRoot hands the
 * RelativeLayout back for display.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_dialog.xml 页面布局文件
 */
public final class ItemDialogBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 根布局视图内含有的ID 为 btn_ok 的 Button
   */
  @NonNull
  public final Button btnOk;

  /**
   * 根布局视图内含有的ID 为 iv_top 的 ImageView
   */
  @NonNull
  public final ImageView ivTop;

  /**
   * 根布局视图内含有的ID 为 tv_show 的 TextView
   */
  @NonNull
  public final TextView tvShow;

  private ItemDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivTop, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivTop = ivTop;
    this.tvShow = tvShow;
  }

  /**
   * Returns the narrower RelativeLayout type, which the interface's View return type allows as a
   * covariant override.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // Each check writes the field name first, so the break carries it to the throw. If iv_top is
    // absent, btnOk was found and the message ends in ivTop.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "ivTop";
      ImageView ivTop = rootView.findViewById(R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      missingId = "tvShow";
      TextView tvShow = rootView.findViewById(R.id.tv_show);
      if (tvShow == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a tree whose root is any other type cannot be bound with
      // this class.
      return new ItemDialogBinding((RelativeLayout) rootView, btnOk, ivTop, tvShow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
