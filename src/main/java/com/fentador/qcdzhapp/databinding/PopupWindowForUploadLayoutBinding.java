/*
 * Holds the five required views of the popup_window_for_upload_layout layout: three buttons, the
 * LinearLayout llPopup and the RelativeLayout popWindowParent, all found under a RelativeLayout
 * root. inflate produces the view tree and defers to bind, which resolves the IDs one at a time
 * and builds the binding only if every one is present. The first missing one aborts with its field
 * name in a NullPointerException, and all fields are final once set.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class PopupWindowForUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemPopupwindowsCamera;

  @NonNull
  public final Button itemPopupwindowsCancel;

  @NonNull
  public final Button itemPopupwindowsPhoto;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * Looked up by R.id.pop_window_parent; the root itself is a private field and is exposed only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout popWindowParent;

  private PopupWindowForUploadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemPopupwindowsCamera, @NonNull Button itemPopupwindowsCancel,
      @NonNull Button itemPopupwindowsPhoto, @NonNull LinearLayout llPopup,
      @NonNull RelativeLayout popWindowParent) {
    this.rootView = rootView;
    this.itemPopupwindowsCamera = itemPopupwindowsCamera;
    this.itemPopupwindowsCancel = itemPopupwindowsCancel;
    this.itemPopupwindowsPhoto = itemPopupwindowsPhoto;
    this.llPopup = llPopup;
    this.popWindowParent = popWindowParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowForUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowForUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens in the branch below, which
    // calls addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_for_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowForUploadLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "itemPopupwindowsCamera";
      Button itemPopupwindowsCamera = rootView.findViewById(R.id.item_popupwindows_camera);
      if (itemPopupwindowsCamera == null) {
        break missingId;
      }

      missingId = "itemPopupwindowsCancel";
      Button itemPopupwindowsCancel = rootView.findViewById(R.id.item_popupwindows_cancel);
      if (itemPopupwindowsCancel == null) {
        break missingId;
      }

      missingId = "itemPopupwindowsPhoto";
      // The ID is item_popupwindows_Photo, with a capital P, while the field name is
      // itemPopupwindowsPhoto; if the ID is renamed in the layout, it must be matched here.
      Button itemPopupwindowsPhoto = rootView.findViewById(R.id.item_popupwindows_Photo);
      if (itemPopupwindowsPhoto == null) {
        break missingId;
      }

      missingId = "llPopup";
      LinearLayout llPopup = rootView.findViewById(R.id.ll_popup);
      if (llPopup == null) {
        break missingId;
      }

      missingId = "popWindowParent";
      RelativeLayout popWindowParent = rootView.findViewById(R.id.pop_window_parent);
      if (popWindowParent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so every field of the result is set;
      // the root cast expects a RelativeLayout.
      return new PopupWindowForUploadLayoutBinding((RelativeLayout) rootView,
          itemPopupwindowsCamera, itemPopupwindowsCancel, itemPopupwindowsPhoto, llPopup,
          popWindowParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
