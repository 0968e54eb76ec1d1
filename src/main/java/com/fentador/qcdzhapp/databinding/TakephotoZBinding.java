/*
 * Binds the takephoto_z layout, a RelativeLayout root, to eight typed fields: two LinearLayout
 * containers, two text views, an image view and three buttons. Both inflate overloads inflate the
 * layout and finish in bind, which also accepts a root inflated elsewhere. bind looks views up by
 * id in field order and stops at the first one missing, throwing with its name, so a built
 * instance has all eight set. It has the same fields as TakephotoXBinding plus textView, which is
 * looked up between takePhotoAfter and toTakePhoto.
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

public final class TakephotoZBinding implements ViewBinding {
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
  public final TextView textView;

  @NonNull
  public final Button toTakePhoto;

  @NonNull
  public final Button toTakePhotoAgain;

  @NonNull
  public final Button toTakePhotoNext;

  private TakephotoZBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout photoDiv,
      @NonNull TextView photoExampleSign, @NonNull ImageView picture,
      @NonNull LinearLayout takePhotoAfter, @NonNull TextView textView, @NonNull Button toTakePhoto,
      @NonNull Button toTakePhotoAgain, @NonNull Button toTakePhotoNext) {
    this.rootView = rootView;
    this.photoDiv = photoDiv;
    this.photoExampleSign = photoExampleSign;
    this.picture = picture;
    this.takePhotoAfter = takePhotoAfter;
    this.textView = textView;
    this.toTakePhoto = toTakePhoto;
    this.toTakePhotoAgain = toTakePhotoAgain;
    this.toTakePhotoNext = toTakePhotoNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static TakephotoZBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakephotoZBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root instead of parent;
    // attaching is done on the next lines, so bind always searches the layout's own root.
    View root = inflater.inflate(R.layout.takephoto_z, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakephotoZBinding bind(@NonNull View rootView) {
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

      missingId = "textView";
      // Looked up fifth, so a layout missing both this view and to_takePhoto reports "textView",
      // the earlier of the two.
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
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

      // Reached only when all eight views exist; the cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new TakephotoZBinding((RelativeLayout) rootView, photoDiv, photoExampleSign, picture,
          takePhotoAfter, textView, toTakePhoto, toTakePhotoAgain, toTakePhotoNext);
    }
    // Runs only after a break; the message names the first absent view, e.g. "picture" when the
    // image view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
