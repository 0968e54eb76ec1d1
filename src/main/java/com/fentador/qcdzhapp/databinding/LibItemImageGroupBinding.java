/*
 * Wraps an inflated lib_item_image_group layout with a LinearLayout root. It exposes a choose icon
 * and its container, a group container, a nested RecyclerView and a group-name text. Inflation
 * always goes through bind, which requires all five ids to be present and fails fast on the first
 * one missing. Nothing is observed or rebound; the binding is a fixed set of view references.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class LibItemImageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final LinearLayout llyChoose;

  @NonNull
  public final LinearLayout llyGroup;

  @NonNull
  public final RecyclerView rcGroupContent;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Reached only from bind, which guarantees every argument is non-null.
   */
  private LibItemImageGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoose,
      @NonNull LinearLayout llyChoose, @NonNull LinearLayout llyGroup,
      @NonNull RecyclerView rcGroupContent, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llyChoose = llyChoose;
    this.llyGroup = llyGroup;
    this.rcGroupContent = rcGroupContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemImageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemImageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching happens separately so the
    // inflated root, not parent, reaches bind. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.lib_item_image_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemImageGroupBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the failure message can name the field.
    String name;
    // Lookups run in field order: img_choose, lly_choose, lly_group, rc_group_content,
    // tv_group_name. The first missing id decides the message, so if both lly_group and
    // tv_group_name are absent it names llyGroup.
    missingId: {
      name = "imgChoose";
      ImageView imgChoose = rootView.findViewById(R.id.img_choose);
      if (imgChoose == null) {
        break missingId;
      }

      name = "llyChoose";
      LinearLayout llyChoose = rootView.findViewById(R.id.lly_choose);
      if (llyChoose == null) {
        break missingId;
      }

      name = "llyGroup";
      LinearLayout llyGroup = rootView.findViewById(R.id.lly_group);
      if (llyGroup == null) {
        break missingId;
      }

      name = "rcGroupContent";
      RecyclerView rcGroupContent = rootView.findViewById(R.id.rc_group_content);
      if (rcGroupContent == null) {
        break missingId;
      }

      name = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(R.id.tv_group_name);
      if (tvGroupName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // LinearLayout.
      return new LibItemImageGroupBinding((LinearLayout) rootView, imgChoose, llyChoose, llyGroup,
          rcGroupContent, tvGroupName);
    }
    // The failure is thrown as NullPointerException with the field name appended, for example
    // Missing required view with ID: llyGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
