/*
 * Gives typed access to item_apply_cer's submit button, the two EditTexts et_pin1 and et_pin2, and
 * the TextViews tv_cer and tv_name, all under a LinearLayout root. inflate creates the tree and
 * hands it to bind, which finds and checks each child. getRoot returns the root so the caller can
 * place the whole item on screen.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_apply_cer.xml 页面布局文件
 */
public final class ItemApplyCerBinding implements ViewBinding {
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
   * 根布局视图内含有的ID 为 et_pin1 的 EditText
   */
  @NonNull
  public final EditText etPin1;

  /**
   * 根布局视图内含有的ID 为 et_pin2 的 EditText
   */
  @NonNull
  public final EditText etPin2;

  /**
   * 根布局视图内含有的ID 为 tv_cer 的 TextView
   */
  @NonNull
  public final TextView tvCer;

  /**
   * 根布局视图内含有的ID 为 tv_name 的 TextView
   */
  @NonNull
  public final TextView tvName;

  /**
   * Stores references only; bind has already found every view, so this does no lookups or checks
   * of its own.
   */
  private ItemApplyCerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPin1, @NonNull EditText etPin2, @NonNull TextView tvCer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.tvCer = tvCer;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyCerBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attachment, returning an item that is not yet placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyCerBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    missingId: {
      missingId = "btnSubmit";
      // findViewById also matches the root itself and searches its whole subtree, so btn_submit
      // may sit at any depth under the root.
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etPin1";
      EditText etPin1 = rootView.findViewById(R.id.et_pin1);
      if (etPin1 == null) {
        break missingId;
      }

      missingId = "etPin2";
      EditText etPin2 = rootView.findViewById(R.id.et_pin2);
      if (etPin2 == null) {
        break missingId;
      }

      missingId = "tvCer";
      TextView tvCer = rootView.findViewById(R.id.tv_cer);
      if (tvCer == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemApplyCerBinding((LinearLayout) rootView, btnSubmit, etPin1, etPin2, tvCer,
          tvName);
    }
    // Reached only through a break. With et_pin2 absent, for instance, the message reads "Missing
    // required view with ID: etPin2", which is a field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
