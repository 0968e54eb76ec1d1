/*
 * Binds the activity_sign_xinan layout: a LinearLayout root plus a button and a FrameLayout. The
 * root is held in rootLayout and returned by getRoot, while the public field rootView is the inner
 * FrameLayout found by R.id.root_view. Callers wanting the top view must use getRoot, not
 * rootView.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivitySignXinanBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to LinearLayout; only getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSign;

  /**
   * A child found by id inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivitySignXinanBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSign,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.btnSign = btnSign;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySignXinanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignXinanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_xinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignXinanBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingView: {
      missingId = "btnSign";
      Button btnSign = rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingView;
      }

      // Reported as "rootView", the field name, if no view with id root_view exists under the
      // root.
      missingId = "rootView";
      FrameLayout rootFrame = rootView.findViewById(R.id.root_view);
      if (rootFrame == null) {
        break missingView;
      }

      // Both lookups have passed here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySignXinanBinding((LinearLayout) rootView, btnSign, rootFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
