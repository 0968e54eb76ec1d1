/*
 * Holds the preview and sign buttons of the activity_forward layout under a LinearLayout root.
 * inflate builds the layout before calling bind. bind finds both buttons by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreview;

  @NonNull
  public final Button btnSign;

  private ActivityForwardBinding(@NonNull LinearLayout rootView, @NonNull Button btnPreview,
      @NonNull Button btnSign) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.btnSign = btnSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. When attachToParent is true the view
    // is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks past the return, so the exception names the view just tried; for
    // example, "btnSign" when only btn_sign is absent.
    missingId: {
      missingId = "btnPreview";
      Button btnPreview = rootView.findViewById(R.id.btn_preview);
      if (btnPreview == null) {
        break missingId;
      }

      missingId = "btnSign";
      Button btnSign = rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingId;
      }

      return new ActivityForwardBinding((LinearLayout) rootView, btnPreview, btnSign);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
