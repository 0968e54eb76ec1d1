/*
 * Wraps an inflated lib_item_file_group layout, whose root must be a LinearLayout. It holds the
 * layout's choose icon, choose container, nested RecyclerView and group-name text as final fields.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and either
 * builds the binding or throws. As a plain ViewBinding it has no rebind cycle; the fields are
 * fixed references set once at construction.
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

public final class LibItemFileGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChoose;

  @NonNull
  public final LinearLayout llyChoose;

  @NonNull
  public final RecyclerView rcGroupContent;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private LibItemFileGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChoose,
      @NonNull LinearLayout llyChoose, @NonNull RecyclerView rcGroupContent,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.imgChoose = imgChoose;
    this.llyChoose = llyChoose;
    this.rcGroupContent = rcGroupContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibItemFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibItemFileGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater derive layout params from parent
    // but return the inflated view itself, which is what bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lib_item_file_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibItemFileGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress, so the exception can report which view was absent.
    String name;
    // The labelled block lets any failed lookup jump straight to the throw; if rc_group_content is
    // missing, for example, name is rcGroupContent at the break and the two later lookups never
    // run.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new LibItemFileGroupBinding((LinearLayout) rootView, imgChoose, llyChoose,
          rcGroupContent, tvGroupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
