/*
 * Wraps an inflated lib_item_photo_fragment layout whose root must be a FrameLayout. It exposes an
 * item FrameLayout, an image, a selection image and a choose container. The inflate overloads
 * create the view and pass it to bind, which resolves each id in turn and throws on the first
 * miss. There is no dirty tracking, so the fields are set once and only refer to views.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class LibItemPhotoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVSelect;

  @NonNull
  public final RelativeLayout rlChoose;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private LibItemPhotoFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flItem,
      @NonNull ImageView img, @NonNull ImageView imgVSelect, @NonNull RelativeLayout rlChoose) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.img = img;
    this.imgVSelect = imgVSelect;
    this.rlChoose = rlChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent for layout params but keeps the inflated view as the result by passing false;
    // attaching is done by hand afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lib_item_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemPhotoFragmentBinding bind(@NonNull View rootView) {
    // Tracks the field being resolved, so the exception names the missing view.
    String name;
    // Order is fl_item, img, imgV_select, rl_choose; a break skips the remaining lookups, so a
    // layout missing img reports img even if rl_choose is missing too.
    missingId: {
      name = "flItem";
      FrameLayout flItem = rootView.findViewById(R.id.fl_item);
      if (flItem == null) {
        break missingId;
      }

      name = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      name = "imgVSelect";
      ImageView imgVSelect = rootView.findViewById(R.id.imgV_select);
      if (imgVSelect == null) {
        break missingId;
      }

      name = "rlChoose";
      RelativeLayout rlChoose = rootView.findViewById(R.id.rl_choose);
      if (rlChoose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other top-level type throws
      // ClassCastException here.
      return new LibItemPhotoFragmentBinding((FrameLayout) rootView, flItem, img, imgVSelect,
          rlChoose);
    }
    // Every lookup failure arrives here, with name set to the last field tried.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
