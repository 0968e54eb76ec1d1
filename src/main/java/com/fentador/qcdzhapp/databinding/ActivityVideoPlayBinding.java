/*
 * Gives typed, final references to the views of the activity_video_play layout. inflate builds the
 * tree and passes its root to bind, which finds the layout_top frame, the top_layout include and
 * the video_view player, then hands them to the private constructor; the include is wrapped in its
 * own TitleLayoutBinding.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TitleLayoutBinding topLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutTop, @NonNull TitleLayoutBinding topLayout,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.topLayout = topLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters; attaching happens next, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // missingId always names the lookup in progress, so the first null breaks out to the throw
    // with that name; for example, a layout lacking top_layout yields "Missing required view with
    // ID: topLayout" and video_view is never searched.
    String missingId;
    missingId: {
      missingId = "layoutTop";
      FrameLayout layoutTop = (FrameLayout) rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "topLayout";
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      TitleLayoutBinding binding_topLayout = TitleLayoutBinding.bind(topLayout);

      missingId = "videoView";
      VideoView videoView = (VideoView) rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((RelativeLayout) rootView, layoutTop, binding_topLayout,
          videoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
