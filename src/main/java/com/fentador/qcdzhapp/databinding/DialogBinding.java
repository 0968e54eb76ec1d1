/*
 * Binds the dialog layout, whose root must be a ConstraintLayout: inflate builds the tree from
 * R.layout.dialog, and bind finds the iv_loading image, the view with ID layout and the tv_loading
 * text before calling the private constructor.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * Holds the view at R.id.layout as a plain View, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View layout_2;

  @NonNull
  public final TextView tvLoading;

  private DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull View layout_2, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.layout_2 = layout_2;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivLoading";
      // The cast requires an AppCompatImageView; any other view type at iv_loading throws
      // ClassCastException before the null check.
      AppCompatImageView ivLoading = (AppCompatImageView) rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      // This name, not layout_2, is what the exception reports when the view is absent, so
      // searching messages for the field name will not find it.
      missingId = "layout";
      View layout2 = rootView.findViewById(R.id.layout);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "tvLoading";
      TextView tvLoading = (TextView) rootView.findViewById(R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogBinding((ConstraintLayout) rootView, ivLoading, layout2, tvLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
