/*
 * Wraps the line_view layout, whose root is a LinearLayout with no children bound by id, so the
 * binding carries only that root. inflate always ends in bind, which only checks for null and
 * casts the view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class LineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so construction always passes through bind's null check and cast.
   */
  private LineViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, is returned for bind, so attaching is done by hand; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineViewBinding bind(@NonNull View rootView) {
    // There is no findViewById call to fail on a null root, so without this check a null would be
    // cast and stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new LineViewBinding((LinearLayout) rootView);
  }
}
