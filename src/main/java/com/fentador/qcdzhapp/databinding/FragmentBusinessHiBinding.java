/*
 * Binds fragment_business_hi, a ScrollView root with an ImageView, a RelativeLayout, a
 * RecyclerView and one TextView, to final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves all four ids in order and fails on the first one absent.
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

public final class FragmentBusinessHiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Holds the RelativeLayout with id parent; it is unrelated to the ViewGroup parent argument of
   * the static inflate method.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle1;

  private FragmentBusinessHiBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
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
  public static FragmentBusinessHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; the addView
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessHiBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Order is iv_bg, parent, recyclerView, tv_title1: a layout lacking only tv_title1 fails with
    // "tvTitle1" after three successful searches.
    missingId: {
      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.parent;
      missingId = "parent";
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException after all four views
      // were found.
      return new FragmentBusinessHiBinding((ScrollView) rootView, ivBg, parent, recyclerView,
          tvTitle1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
