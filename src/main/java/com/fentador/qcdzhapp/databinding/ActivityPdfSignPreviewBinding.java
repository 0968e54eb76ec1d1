/*
 * Binds the activity_pdf_sign_preview layout: a LinearLayout root with four buttons and a frame
 * container, each fetched by id under the root. inflate creates the tree detached, optionally adds
 * it to the parent, then calls bind. bind checks the views in a fixed order and stops at the first
 * one absent, so only that name is reported even when several are missing.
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

public final class ActivityPdfSignPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout frame;

  /**
   * Private so that instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityPdfSignPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull Button btnPre, @NonNull Button btnSign, @NonNull Button btnSubmit,
      @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnPre = btnPre;
    this.btnSign = btnSign;
    this.btnSubmit = btnSubmit;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSignPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdf_sign_preview, parent, false);
    // addView is used instead of letting the inflater attach, so the inflated root itself goes to
    // bind either way, rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSignPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      // For example, if btn_pre and frame are both absent, the break after the btn_pre lookup
      // fires first and the message ends in btnPre.
      id = R.id.btn_modify;
      missingId = "btnModify";
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      missingId = "btnPre";
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      missingId = "btnSign";
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.frame;
      missingId = "frame";
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      return new ActivityPdfSignPreviewBinding((LinearLayout) rootView, btnModify, btnPre, btnSign,
          btnSubmit, frame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
