/*
 * Gives typed access to the activity_tencent_test layout: a LinearLayout root with two ImageViews
 * (front and back) and two TextViews (name and certificate number). inflate creates the tree and
 * passes it to bind. bind resolves each child by id and throws on the first one missing, so a
 * returned instance has every reference set.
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

public final class ActivityTencentTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tencentTestBack;

  @NonNull
  public final TextView tencentTestCerno;

  @NonNull
  public final ImageView tencentTestFront;

  @NonNull
  public final TextView tencentTestName;

  /**
   * Only bind calls this constructor, after checking each view is non-null.
   */
  private ActivityTencentTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tencentTestBack, @NonNull TextView tencentTestCerno,
      @NonNull ImageView tencentTestFront, @NonNull TextView tencentTestName) {
    this.rootView = rootView;
    this.tencentTestBack = tencentTestBack;
    this.tencentTestCerno = tencentTestCerno;
    this.tencentTestFront = tencentTestFront;
    this.tencentTestName = tencentTestName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTencentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTencentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attachToParent is applied separately by
    // addView. A true flag with a null parent therefore fails.
    View root = inflater.inflate(R.layout.activity_tencent_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTencentTestBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // Lookups go back, cerno, front, name, which is alphabetical by field name rather than by
    // pairing. If both images are missing, the message names tencentTestBack because it is checked
    // first.
    missingId: {
      missingName = "tencentTestBack";
      ImageView tencentTestBack = rootView.findViewById(R.id.tencent_test_back);
      if (tencentTestBack == null) {
        break missingId;
      }

      missingName = "tencentTestCerno";
      TextView tencentTestCerno = rootView.findViewById(R.id.tencent_test_cerno);
      if (tencentTestCerno == null) {
        break missingId;
      }

      missingName = "tencentTestFront";
      ImageView tencentTestFront = rootView.findViewById(R.id.tencent_test_front);
      if (tencentTestFront == null) {
        break missingId;
      }

      missingName = "tencentTestName";
      TextView tencentTestName = rootView.findViewById(R.id.tencent_test_name);
      if (tencentTestName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root is
      // another type.
      return new ActivityTencentTestBinding((LinearLayout) rootView, tencentTestBack,
          tencentTestCerno, tencentTestFront, tencentTestName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
