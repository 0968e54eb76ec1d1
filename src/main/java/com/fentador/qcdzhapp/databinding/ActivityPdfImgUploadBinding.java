/*
 * Binds the activity_pdf_img_upload layout to two buttons and an image view under a LinearLayout
 * root. inflate creates the tree and calls bind, which looks up the three ids in order. bind
 * returns a binding only when all three exist and otherwise throws a NullPointerException naming
 * the first one missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityPdfImgUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectPhoto;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivPaper;

  private ActivityPdfImgUploadBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectPhoto, @NonNull Button btnSubmit, @NonNull ImageView ivPaper) {
    this.rootView = rootView;
    this.btnSelectPhoto = btnSelectPhoto;
    this.btnSubmit = btnSubmit;
    this.ivPaper = ivPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfImgUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfImgUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. attachToParent=true with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.activity_pdf_img_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfImgUploadBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // For example, if iv_paper is missing, both button lookups succeed first and the break leaves
    // missingId as "ivPaper".
    missingId: {
      missingId = "btnSelectPhoto";
      Button btnSelectPhoto = rootView.findViewById(R.id.btn_select_photo);
      if (btnSelectPhoto == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "ivPaper";
      ImageView ivPaper = rootView.findViewById(R.id.iv_paper);
      if (ivPaper == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityPdfImgUploadBinding((LinearLayout) rootView, btnSelectPhoto, btnSubmit,
          ivPaper);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
