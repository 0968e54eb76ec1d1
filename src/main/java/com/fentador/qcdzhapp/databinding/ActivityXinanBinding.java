/*
 * Binds the activity_xinan layout, whose root must be a RelativeLayout: inflate builds the tree,
 * and bind finds the btn_sign button and the root_view frame before calling the private
 * constructor. getRoot returns the outer RelativeLayout held in root, not the public rootView
 * field, which is the inner FrameLayout found by ID.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityXinanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final FrameLayout rootView;

  private ActivityXinanBinding(@NonNull RelativeLayout root, @NonNull Button btnSign,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.btnSign = btnSign;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityXinanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXinanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xinan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXinanBinding bind(@NonNull View rootView) {
    // Holds the field name of the current lookup; if btn_sign is absent the throw names btnSign
    // and root_view is never searched, so only the first missing view is ever reported.
    String missingId;
    missingId: {
      missingId = "btnSign";
      Button btnSign = (Button) rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingId;
      }

      missingId = "rootView";
      FrameLayout rootView2 = (FrameLayout) rootView.findViewById(R.id.root_view);
      if (rootView2 == null) {
        break missingId;
      }

      return new ActivityXinanBinding((RelativeLayout) rootView, btnSign, rootView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
