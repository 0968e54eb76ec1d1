/*
 * Gives typed access to the frame and the three radio buttons of the activity_main_sj layout under
 * a LinearLayout root. Inflation goes through inflate, which always calls bind on the new tree.
 * bind searches the four ids in order and either returns a fully populated binding or throws
 * naming the first one it could not find.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityMainSjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RadioButton rbAlready;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbLaw;

  private ActivityMainSjBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull RadioButton rbAlready, @NonNull RadioButton rbBusiness,
      @NonNull RadioButton rbLaw) {
    this.rootView = rootView;
    this.frame = frame;
    this.rbAlready = rbAlready;
    this.rbBusiness = rbBusiness;
    this.rbLaw = rbLaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSjBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, the parent
    // must be non-null, because it is added through addView below.
    View root = inflater.inflate(R.layout.activity_main_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSjBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The checks run in the order the fields are declared, and the first miss ends the search. For
    // example, a tree lacking rb_law passes the frame, rb_already and rb_business checks, then
    // throws with "rbLaw".
    missingId: {
      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "rbAlready";
      RadioButton rbAlready = rootView.findViewById(R.id.rb_already);
      if (rbAlready == null) {
        break missingId;
      }

      missingId = "rbBusiness";
      RadioButton rbBusiness = rootView.findViewById(R.id.rb_business);
      if (rbBusiness == null) {
        break missingId;
      }

      missingId = "rbLaw";
      RadioButton rbLaw = rootView.findViewById(R.id.rb_law);
      if (rbLaw == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ActivityMainSjBinding((LinearLayout) rootView, frame, rbAlready, rbBusiness,
          rbLaw);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
