/*
 * Holds typed references for the video-recording screen: a TextureView, a bottom container, a
 * CircleButton, a back image and three text views, all under a RelativeLayout root. The inflate
 * overloads inflate the activity_get_video layout and pass it to bind. bind can also be used on
 * its own for a tree that is already inflated. It checks the seven children in declaration order
 * and builds the holder only when every one is present; otherwise it throws, naming the first
 * absent field.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CircleButton;

public final class ActivityGetVideoBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a RelativeLayout makes bind throw
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final CircleButton circleBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvButtonMsg;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPromise;

  private ActivityGetVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull CircleButton circleBtn, @NonNull ImageView ivBack,
      @NonNull TextureView textureView, @NonNull TextView tvButtonMsg, @NonNull TextView tvNotify,
      @NonNull TextView tvPromise) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.circleBtn = circleBtn;
    this.ivBack = ivBack;
    this.textureView = textureView;
    this.tvButtonMsg = tvButtonMsg;
    this.tvNotify = tvNotify;
    this.tvPromise = tvPromise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attachment is controlled only by the flag below. A
    // non-null parent still supplies layout parameters to root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_get_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.bottom_view;
      missingId = "bottomView";
      // findViewById searches rootView and its descendants. The cast makes a wrong-typed view
      // under this id throw ClassCastException rather than reach the null check.
      RelativeLayout bottomView = (RelativeLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.circleBtn;
      missingId = "circleBtn";
      CircleButton circleBtn = (CircleButton) rootView.findViewById(id);
      if (circleBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textureView;
      missingId = "textureView";
      TextureView textureView = (TextureView) rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tv_button_msg;
      missingId = "tvButtonMsg";
      TextView tvButtonMsg = (TextView) rootView.findViewById(id);
      if (tvButtonMsg == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      missingId = "tvNotify";
      TextView tvNotify = (TextView) rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_promise;
      missingId = "tvPromise";
      TextView tvPromise = (TextView) rootView.findViewById(id);
      if (tvPromise == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ActivityGetVideoBinding((RelativeLayout) rootView, bottomView, circleBtn, ivBack,
          textureView, tvButtonMsg, tvNotify, tvPromise);
    }
    // Example: if iv_back is absent, bottomView and circleBtn are found, the break leaves
    // missingId as ivBack, and the message reads Missing required view with ID: ivBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
