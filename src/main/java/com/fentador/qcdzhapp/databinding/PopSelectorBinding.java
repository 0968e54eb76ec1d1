/*
 * Binds the pop_selector layout: a LinearLayout root holding a ListView and the TextView tvCancel.
 * Creation goes through inflate and then bind, which resolves list_view and tv_cancel in that
 * order. It builds the binding only when both exist, and otherwise throws a NullPointerException
 * carrying the field name that was not found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class PopSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  private PopSelectorBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters that match the
    // parent without adding it. The addView below adds it only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pop_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectorBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new PopSelectorBinding((LinearLayout) rootView, listView, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
