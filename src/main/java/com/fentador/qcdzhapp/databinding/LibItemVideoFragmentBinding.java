/*
 * Wraps an inflated lib_item_video_fragment layout with a LinearLayout root. It exposes a
 * thumbnail image, a selection image and three texts for name, size and time. Both inflate paths
 * hand the new view to bind, which checks the five ids in order and builds the binding only when
 * all are found. The binding keeps no state beyond these fixed view references.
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
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class LibItemVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private LibItemVideoFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgVSelect, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgVSelect = imgVSelect;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, must go to bind, which is why attaching is done separately; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lib_item_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemVideoFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception reports the first field whose id was absent.
    String name;
    // Lookups run img, imgV_select, tv_name, tv_size, tv_time; if tv_size is the first missing id,
    // the break leaves name as tvSize and tv_time is never looked up.
    missingId: {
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

      name = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      name = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new LibItemVideoFragmentBinding((LinearLayout) rootView, img, imgVSelect, tvName,
          tvSize, tvTime);
    }
    // The message is the fixed prefix plus the field name, for example Missing required view with
    // ID: tvSize.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
