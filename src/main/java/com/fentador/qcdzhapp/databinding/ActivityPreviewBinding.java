/*
 * Binds the activity_preview layout: a LinearLayout root containing one FrameLayout found by id.
 * inflate builds the tree, optionally adds it to a parent and passes it to bind. bind returns the
 * binding or throws NullPointerException naming frame.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching with addView afterwards keeps
    // the inflated root as the value passed on. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.frame;
      missingId = "frame";
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPreviewBinding((LinearLayout) rootView, frame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
