/*
 * Holds typed references to the five views of the take_photo layout, whose root is a FrameLayout:
 * a camera surface, a rectangle overlay drawn on it, a capture button and two tip texts. Both
 * inflate overloads end in bind, and bind can also be called on a root inflated elsewhere. bind
 * looks up each view by id in a fixed order and builds an instance only when all five are found,
 * so every public field is non-null once an instance exists.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraSurfaceView;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraTopRectView;

public final class TakePhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraSurfaceView cameraSurfaceView;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  @NonNull
  public final Button takePic;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  private TakePhotoBinding(@NonNull FrameLayout rootView, @NonNull CameraSurfaceView cameraSurfaceView,
      @NonNull CameraTopRectView rectOnCamera, @NonNull Button takePic,
      @NonNull TextView tipContent, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.rectOnCamera = rectOnCamera;
    this.takePic = takePic;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below so bind always
    // gets that root.
    View root = inflater.inflate(R.layout.take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhotoBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "cameraSurfaceView";
      CameraSurfaceView cameraSurfaceView = rootView.findViewById(R.id.cameraSurfaceView);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      missingId = "rectOnCamera";
      CameraTopRectView rectOnCamera = rootView.findViewById(R.id.rectOnCamera);
      if (rectOnCamera == null) {
        break missingId;
      }

      missingId = "takePic";
      Button takePic = rootView.findViewById(R.id.takePic);
      if (takePic == null) {
        break missingId;
      }

      missingId = "tipContent";
      TextView tipContent = rootView.findViewById(R.id.tip_content);
      if (tipContent == null) {
        break missingId;
      }

      missingId = "tipTitle";
      TextView tipTitle = rootView.findViewById(R.id.tip_title);
      if (tipTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root really is a FrameLayout; binding any other view type
      // throws ClassCastException here, after all five lookups have passed.
      return new TakePhotoBinding((FrameLayout) rootView, cameraSurfaceView, rectOnCamera,
          takePic, tipContent, tipTitle);
    }
    // Reached only through a break, since the success path returns inside the block; if takePic is
    // absent, the message ends in "takePic" and the two tip texts are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
