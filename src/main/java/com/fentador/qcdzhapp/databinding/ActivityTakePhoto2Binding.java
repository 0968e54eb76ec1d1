/*
 * Gives typed access to the views of the activity_take_photo2 layout: a RelativeLayout root
 * holding a button, a Camera1View, a back ImageView and a CameraTopRectView. Inflating calls bind
 * on the new root, or callers can call bind on a root they inflated themselves. bind looks up each
 * child by id and throws if any is absent, so a returned instance has all four references set.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.idcardcertify.cammera.CameraTopRectView;
import com.fentador.qcdzhapp.weigt.Camera1View;

public final class ActivityTakePhoto2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetPhoto;

  @NonNull
  public final Camera1View cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CameraTopRectView rectOnCamera;

  private ActivityTakePhoto2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnGetPhoto,
      @NonNull Camera1View cameraView, @NonNull ImageView ivBack,
      @NonNull CameraTopRectView rectOnCamera) {
    this.rootView = rootView;
    this.btnGetPhoto = btnGetPhoto;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.rectOnCamera = rectOnCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always false here and is done by addView below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_take_photo2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhoto2Binding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // missingName is set before each lookup, so a break reports the first absent view in this
    // order. For example, if btn_get_photo is found but camera_view is not, the message ends with
    // "cameraView".
    missingId: {
      missingName = "btnGetPhoto";
      Button btnGetPhoto = rootView.findViewById(R.id.btn_get_photo);
      if (btnGetPhoto == null) {
        break missingId;
      }

      missingName = "cameraView";
      Camera1View cameraView = rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingName = "rectOnCamera";
      CameraTopRectView rectOnCamera = rootView.findViewById(R.id.rectOnCamera);
      if (rectOnCamera == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails with a
      // ClassCastException even when every child is found.
      return new ActivityTakePhoto2Binding((RelativeLayout) rootView, btnGetPhoto, cameraView,
          ivBack, rectOnCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
