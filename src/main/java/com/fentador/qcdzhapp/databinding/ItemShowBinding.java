/*
 * Inflates the item_show layout and exposes a Button, an inner LinearLayout named llRoot and a
 * TextView. llRoot is a child found by ID, separate from the row's root returned by getRoot. bind
 * checks btn, llRoot and tvNotify in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ItemShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNotify;

  private ItemShowBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout llRoot, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.btn = btn;
    this.llRoot = llRoot;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; attaching follows
    // only on request.
    View root = inflater.inflate(R.layout.item_show, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order; the first miss breaks out with its name and skips the rest.
    missingId: {
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        missingId = "btn";
        break missingId;
      }

      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      TextView tvNotify = rootView.findViewById(R.id.tv_notify);
      if (tvNotify == null) {
        missingId = "tvNotify";
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemShowBinding((LinearLayout) rootView, btn, llRoot, tvNotify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
