/*
 * Wraps the fragment_business_sj layout, whose root is a ScrollView, and exposes a background
 * image, a RelativeLayout, a RecyclerView and a title text as typed final fields. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up each
 * child by ID and either returns a complete binding or throws. Every field is set once in the
 * private constructor, so a binding stays tied to the one tree it was built from.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FragmentBusinessSjBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ScrollView type rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle1;

  private FragmentBusinessSjBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessSjBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater create layout params suited to that
    // parent; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_business_sj, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessSjBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      missingId = "parent";
      RelativeLayout parent = rootView.findViewById(R.id.parent);
      if (parent == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ScrollView, for example when
      // bind is handed a child view instead of the layout's root.
      return new FragmentBusinessSjBinding((ScrollView) rootView, ivBg, parent, recyclerView,
          tvTitle1);
    }
    // Reached only through a break. If ivBg, parent and recyclerView are found but tv_title1 is
    // absent, missingId ends as "tvTitle1" and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
