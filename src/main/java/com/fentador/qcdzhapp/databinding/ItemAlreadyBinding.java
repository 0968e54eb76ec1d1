/*
 * Binds item_already's LinearLayout root to three child views: the MyListView list_already, the
 * LinearLayout ll_parent and the TextView tv_type_name. Callers either inflate a fresh tree or
 * hand an existing one to bind. In both cases they get back one object whose public final fields
 * point at those children for the life of the binding.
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
import com.fentador.qcdzhapp.weigt.MyListView;

/**
 * View Binding类，用于 item_already.xml 页面布局文件
 */
public final class ItemAlreadyBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 list_already 的 MyListView
   */
  @NonNull
  public final MyListView listAlready;

  /**
   * 根布局视图内含有的ID 为 ll_parent 的 LinearLayout
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * 根布局视图内含有的ID 为 tv_type_name 的 TextView
   */
  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private ItemAlreadyBinding(@NonNull LinearLayout rootView, @NonNull MyListView listAlready,
      @NonNull LinearLayout llParent, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.listAlready = listAlready;
    this.llParent = llParent;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but attaching waits for the explicit addView
    // below, so inflate returns the same kind of binding whether or not the view was attached.
    View root = inflater.inflate(R.layout.item_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // Lookups run in field order, list_already first. The block exits on the first null, leaving
    // missingId naming that field for the exception below.
    missingId: {
      missingId = "listAlready";
      MyListView listAlready = rootView.findViewById(R.id.list_already);
      if (listAlready == null) {
        break missingId;
      }

      missingId = "llParent";
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      missingId = "tvTypeName";
      TextView tvTypeName = rootView.findViewById(R.id.tv_type_name);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemAlreadyBinding((LinearLayout) rootView, listAlready, llParent, tvTypeName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
