/*
 * Inflates the item_select_user layout and exposes its submit Button and its RadioGroup. bind
 * checks btnSubmit first, then radioGroup, and throws a NullPointerException naming the first one
 * it cannot find, so a layout missing both reports only btnSubmit.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ItemSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioGroup radioGroup;

  private ItemSelectUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but does not attach; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.item_select_user, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectUserBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null sets missingId and leaves the block, so the constructor is
    // reached only when both views exist.
    missingId: {
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        missingId = "btnSubmit";
        break missingId;
      }

      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        missingId = "radioGroup";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSelectUserBinding((LinearLayout) rootView, btnSubmit, radioGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
