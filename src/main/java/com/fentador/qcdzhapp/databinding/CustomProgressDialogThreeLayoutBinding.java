/*
 * Binds the custom_progress_dialog_three_layout layout, whose root must be a RelativeLayout:
 * inflate builds the tree, and bind looks up the id_dialog_loading_msg text and the progressBar1
 * bar, then calls the private constructor with both.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class CustomProgressDialogThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idDialogLoadingMsg;

  @NonNull
  public final ProgressBar progressBar1;

  private CustomProgressDialogThreeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idDialogLoadingMsg, @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.idDialogLoadingMsg = idDialogLoadingMsg;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only lends layout parameters; a true
    // attachToParent then adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_progress_dialog_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogThreeLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the lookup under way; if id_dialog_loading_msg is absent
    // the exception reads "Missing required view with ID: idDialogLoadingMsg" and progressBar1 is
    // never looked up.
    String missingId;
    missingId: {
      missingId = "idDialogLoadingMsg";
      TextView idDialogLoadingMsg = (TextView) rootView.findViewById(R.id.id_dialog_loading_msg);
      if (idDialogLoadingMsg == null) {
        break missingId;
      }

      missingId = "progressBar1";
      // A view at this ID that is not a ProgressBar fails the cast with ClassCastException instead
      // of reaching the null check.
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      return new CustomProgressDialogThreeLayoutBinding((RelativeLayout) rootView, idDialogLoadingMsg,
          progressBar1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
