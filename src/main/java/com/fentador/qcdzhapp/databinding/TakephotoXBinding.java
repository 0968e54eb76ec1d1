/*
 * Binds the takephoto_x layout, rooted in a RelativeLayout, to two LinearLayout containers, a
 * sample-label text, an image view and three buttons. The inflate overloads inflate the layout and
 * hand its root to bind; bind alone serves a root that already exists. Each view is looked up by
 * id in field order, and the first absent one aborts with an exception naming it, so every field
 * of a built instance is set. Apart from the layout resource this matches TakephotoFBinding field
 * for field.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class TakephotoXBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout photoDiv;

  @NonNull
  public final TextView photoExampleSign;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout takePhotoAfter;

  @NonNull
  public final Button toTakePhoto;

  @NonNull
  public final Button toTakePhotoAgain;

  @NonNull
  public final Button toTakePhotoNext;

  private TakephotoXBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout photoDiv,
      @NonNull TextView photoExampleSign, @NonNull ImageView picture,
      @NonNull LinearLayout takePhotoAfter, @NonNull Button toTakePhoto,
      @NonNull Button toTakePhotoAgain, @NonNull Button toTakePhotoNext) {
    this.rootView = rootView;
    this.photoDiv = photoDiv;
    this.photoExampleSign = photoExampleSign;
    this.picture = picture;
    this.takePhotoAfter = takePhotoAfter;
    this.toTakePhoto = toTakePhoto;
    this.toTakePhotoAgain = toTakePhotoAgain;
    this.toTakePhotoNext = toTakePhotoNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root that bind received, as a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static TakephotoXBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is unattached and its layout params are left for
    // the caller's container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakephotoXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate yields the layout's own root; a given parent only shapes
    // layout params, and the root is added to it afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.takephoto_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakephotoXBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "photoDiv";
      LinearLayout photoDiv = rootView.findViewById(R.id.photo_div);
      if (photoDiv == null) {
        break missingId;
      }

      missingId = "photoExampleSign";
      TextView photoExampleSign = rootView.findViewById(R.id.photo_example_sign);
      if (photoExampleSign == null) {
        break missingId;
      }

      missingId = "picture";
      ImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      missingId = "takePhotoAfter";
      LinearLayout takePhotoAfter = rootView.findViewById(R.id.takePhoto_after);
      if (takePhotoAfter == null) {
        break missingId;
      }

      missingId = "toTakePhoto";
      Button toTakePhoto = rootView.findViewById(R.id.to_takePhoto);
      if (toTakePhoto == null) {
        break missingId;
      }

      missingId = "toTakePhotoAgain";
      Button toTakePhotoAgain = rootView.findViewById(R.id.to_takePhoto_again);
      if (toTakePhotoAgain == null) {
        break missingId;
      }

      missingId = "toTakePhotoNext";
      Button toTakePhotoNext = rootView.findViewById(R.id.to_takePhoto_Next);
      if (toTakePhotoNext == null) {
        break missingId;
      }

      // Every lookup found its view; the cast to RelativeLayout fails with ClassCastException if
      // bind was handed a root of another type.
      return new TakephotoXBinding((RelativeLayout) rootView, photoDiv, photoExampleSign, picture,
          takePhotoAfter, toTakePhoto, toTakePhotoAgain, toTakePhotoNext);
    }
    // Reached only after a break; if photo_div is missing, the message names "photoDiv" and none
    // of the other six ids is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
