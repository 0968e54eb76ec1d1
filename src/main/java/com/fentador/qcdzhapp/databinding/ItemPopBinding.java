/*
 * Inflates the item_pop layout and exposes its single TextView, tvKey. bind finds it by ID and
 * throws a NullPointerException with its name if it is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  private ItemPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params match it; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup leaves the labelled block with missingId set, so control reaches the throw
    // at its end.
    missingId: {
      TextView tvKey = rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        missingId = "tvKey";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPopBinding((LinearLayout) rootView, tvKey);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
