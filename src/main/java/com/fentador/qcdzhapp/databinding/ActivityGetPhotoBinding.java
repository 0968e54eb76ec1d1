/*
 * Wraps the photo-capture screen's inflated layout. It holds typed references to a CameraView, a
 * CameraTopRectView overlay, a plain photo view and two tip text views, all under a RelativeLayout
 * root. Callers either use one of the two inflate methods or hand an existing view to bind, and
 * both routes end in bind. bind looks up each child and constructs the holder only when all five
 * are found. The fields are final and set once, so a holder reflects the view tree as it was at
 * bind time.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraTopRectView;
import com.fentador.qcdzhapp.weigt.CameraView;

public final class ActivityGetPhotoBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to RelativeLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final View photoView;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipTitle;

  private ActivityGetPhotoBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull View photoView, @NonNull CameraTopRectView rectOnCamera,
      @NonNull TextView tipContent, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.photoView = photoView;
    this.rectOnCamera = rectOnCamera;
    this.tipContent = tipContent;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When a parent is given it only supplies layout parameters,
    // and attachment, if asked for, happens once below. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_get_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.camera_view;
      missingId = "cameraView";
      // The cast means a view of the wrong type under this id throws ClassCastException instead of
      // reaching the null check and the missing-view error.
      CameraView cameraView = (CameraView) rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      missingId = "photoView";
      View photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rectOnCamera;
      missingId = "rectOnCamera";
      CameraTopRectView rectOnCamera = (CameraTopRectView) rootView.findViewById(id);
      if (rectOnCamera == null) {
        break missingId;
      }

      id = R.id.tip_content;
      missingId = "tipContent";
      TextView tipContent = (TextView) rootView.findViewById(id);
      if (tipContent == null) {
        break missingId;
      }

      id = R.id.tip_title;
      missingId = "tipTitle";
      TextView tipTitle = (TextView) rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new ActivityGetPhotoBinding((RelativeLayout) rootView, cameraView, photoView,
          rectOnCamera, tipContent, tipTitle);
    }
    // Reached only through a break. For example, if the layout lacked tip_content, the first three
    // lookups succeed, missingId is left as tipContent, and the message ends in tipContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
