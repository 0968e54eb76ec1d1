/*
 * Binds the popupwindow_camera_need layout, a RelativeLayout root with three required buttons for
 * album, camera and cancel. inflate turns R.layout.popupwindow_camera_need into a tree and gives
 * its root to bind. bind looks up the buttons in album, camera, cancel order and returns the
 * binding once all three are found; otherwise it throws with the first missing field name.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：照相选择框的viewbiding
 */
public final class PopupwindowCameraNeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPopAlbum;

  @NonNull
  public final Button btnPopCamera;

  @NonNull
  public final Button btnPopCancel;

  private PopupwindowCameraNeedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPopAlbum, @NonNull Button btnPopCamera, @NonNull Button btnPopCancel) {
    this.rootView = rootView;
    this.btnPopAlbum = btnPopAlbum;
    this.btnPopCamera = btnPopCamera;
    this.btnPopCancel = btnPopCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCameraNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCameraNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only informs the root's layout parameters. The explicit
    // addView that follows attaches the root, and a null parent there would throw.
    View root = inflater.inflate(R.layout.popupwindow_camera_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowCameraNeedBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    // For example, if btn_pop_camera is absent, missingId is "btnPopCamera" at the break and
    // btn_pop_cancel is never looked up.
    missingId: {
      missingId = "btnPopAlbum";
      Button btnPopAlbum = rootView.findViewById(R.id.btn_pop_album);
      if (btnPopAlbum == null) {
        break missingId;
      }

      missingId = "btnPopCamera";
      Button btnPopCamera = rootView.findViewById(R.id.btn_pop_camera);
      if (btnPopCamera == null) {
        break missingId;
      }

      missingId = "btnPopCancel";
      Button btnPopCancel = rootView.findViewById(R.id.btn_pop_cancel);
      if (btnPopCancel == null) {
        break missingId;
      }

      return new PopupwindowCameraNeedBinding((RelativeLayout) rootView, btnPopAlbum, btnPopCamera,
          btnPopCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
