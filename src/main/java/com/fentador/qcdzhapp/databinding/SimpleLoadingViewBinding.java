/*
 * Holds references to the simple_loading_view layout: a RelativeLayout root, an inner
 * RelativeLayout dialogLoadingView, a ProgressBar and a TextView. inflate creates the tree and
 * defers to bind, which resolves the three IDs in that order and builds the binding only if each
 * one is found. The first absent view ends the search, and its field name goes into the
 * NullPointerException message.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：这个是那个加载进度条弹出框的部分的viewbinding
 */
public final class SimpleLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLoadingView;

  @NonNull
  public final ProgressBar simpleLoadingViewProgressbar;

  @NonNull
  public final TextView simpleLoadingViewText;

  private SimpleLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLoadingView,
      @NonNull ProgressBar simpleLoadingViewProgressbar, @NonNull TextView simpleLoadingViewText) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.simpleLoadingViewProgressbar = simpleLoadingViewProgressbar;
    this.simpleLoadingViewText = simpleLoadingViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters suited to
    // that parent. A null parent is fine unless attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.simple_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLoadingViewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "dialogLoadingView";
      RelativeLayout dialogLoadingView = rootView.findViewById(R.id.dialog_loading_view);
      if (dialogLoadingView == null) {
        break missingId;
      }

      missingId = "simpleLoadingViewProgressbar";
      // findViewById's generic return is assigned to a ProgressBar, so a view with this ID of
      // another type throws ClassCastException.
      ProgressBar simpleLoadingViewProgressbar =
          rootView.findViewById(R.id.simple_loading_view_progressbar);
      if (simpleLoadingViewProgressbar == null) {
        break missingId;
      }

      missingId = "simpleLoadingViewText";
      TextView simpleLoadingViewText = rootView.findViewById(R.id.simple_loading_view_text);
      if (simpleLoadingViewText == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout.
      return new SimpleLoadingViewBinding((RelativeLayout) rootView, dialogLoadingView,
          simpleLoadingViewProgressbar, simpleLoadingViewText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
