/*
 * Gives typed access to the activity_upload_idcard layout: a LinearLayout root with a submit
 * button, two ImageViews and a tip TextView. inflate builds the tree and passes its root to bind.
 * bind resolves the four children by id in order and throws as soon as one is absent, naming it.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityUploadIdcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tvTip;

  /**
   * bind is the only caller and passes only non-null views.
   */
  private ActivityUploadIdcardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent is used only for layout params,
    // and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_upload_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadIdcardBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // With a layout that has btn_submit and iv1 but not iv2, the block breaks after the third
    // lookup and the message ends with "iv2". tvTip is never looked up in that case.
    missingId: {
      missingName = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingName = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingName = "iv2";
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      missingName = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityUploadIdcardBinding((LinearLayout) rootView, btnSubmit, iv1, iv2, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
