/*
 * Binds fragment_business, a LinearLayout root with an ImageView and a RecyclerView, to two final
 * fields. Inflating and binding an existing view both end in bind. bind returns an instance only
 * when both views are found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FragmentBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentBusinessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root rather than parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // With two lookups, a missing iv_bg fails with "ivBg" before recyclerView is searched. The
    // same ids occur in the other business layouts, but each search covers only rootView's tree.
    missingId: {
      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both views were found; ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentBusinessBinding((LinearLayout) rootView, ivBg, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
