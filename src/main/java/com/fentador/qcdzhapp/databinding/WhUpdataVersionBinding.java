/*
 * Binds the wh_updata_version layout, a RelativeLayout root, to two buttons, a LinearLayout, a
 * ProgressBar and two text views. Both inflate overloads inflate the layout and pass its root to
 * bind, which also accepts a root inflated elsewhere. Views are looked up by id in field order,
 * and the first absent one stops the search and raises an exception naming it, so each field of a
 * built instance is set.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class WhUpdataVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSize;

  private WhUpdataVersionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnInstall, @NonNull LinearLayout llData, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInstall = btnInstall;
    this.llData = llData;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, already typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static WhUpdataVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhUpdataVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root rather than parent; a given parent
    // still shapes its layout params, and the root is added to it below only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wh_updata_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhUpdataVersionBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnInstall";
      Button btnInstall = rootView.findViewById(R.id.btn_install);
      if (btnInstall == null) {
        break missingId;
      }

      missingId = "llData";
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException when the root is not a
      // RelativeLayout.
      return new WhUpdataVersionBinding((RelativeLayout) rootView, btnCancel, btnInstall, llData,
          progressBar, tvProgress, tvSize);
    }
    // Only a break reaches here; e.g. a layout lacking progressBar throws naming "progressBar",
    // and tv_progress and tv_size are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
