/*
 * Holds the submit button, the CheckBox with ID checkbox and the TextViews tv_start and tv_end
 * from item_date under one LinearLayout root. The two inflate overloads share one path that ends
 * in bind. bind is also public for a view tree inflated elsewhere, so every binding of this layout
 * is checked the same way.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_date.xml 页面布局文件
 */
public final class ItemDateBinding implements ViewBinding {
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
   * 根布局视图内含有的ID 为 checkbox 的 CheckBox
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * 根布局视图内含有的ID 为 tv_end 的 TextView
   */
  @NonNull
  public final TextView tvEnd;

  /**
   * 根布局视图内含有的ID 为 tv_start 的 TextView
   */
  @NonNull
  public final TextView tvStart;

  private ItemDateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox checkbox, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkbox = checkbox;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the false attach flag is required here; true would reach
    // parent.addView with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // Field names, not resource IDs, are written to missingId before each lookup. The order is
    // btnSubmit, checkbox, tvEnd, tvStart, so tv_end is checked before tv_start.
    missingId: {
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "checkbox";
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      missingId = "tvEnd";
      TextView tvEnd = rootView.findViewById(R.id.tv_end);
      if (tvEnd == null) {
        break missingId;
      }

      missingId = "tvStart";
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      return new ItemDateBinding((LinearLayout) rootView, btnSubmit, checkbox, tvEnd, tvStart);
    }
    // Only a break gets here, so missingId always holds the field of the failed lookup; a tree
    // lacking tv_start gives a message ending in tvStart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
