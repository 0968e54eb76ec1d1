/*
 * Inflates the item_user layout and exposes its single CheckBox. bind finds the CheckBox by ID and
 * throws a NullPointerException naming it if the layout does not contain it.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; it is attached below only
    // on request.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    String missingId;
    // A missing CheckBox breaks out of this block with its name, which skips the return and leads
    // to the throw.
    missingId: {
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        missingId = "checkbox";
        break missingId;
      }

      // The given root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserBinding((LinearLayout) rootView, checkbox);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
