/*
 * Gives typed access to the activity_video layout: a RelativeLayout root with an OK button, a
 * reset button and a VideoView. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by id and throws, naming the first one it cannot find.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final VideoView videoView;

  /**
   * Reached only from bind after all three views are found, so every field is non-null.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnReset, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below performs any attach and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // The order is btnOk, btnReset, videoView. A layout missing both buttons reports btnOk,
    // because the block exits at the first failure.
    missingId: {
      missingName = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingName = "btnReset";
      Button btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingName = "videoView";
      VideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new ActivityVideoBinding((RelativeLayout) rootView, btnOk, btnReset, videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
