/*
 * Gives typed access to the activity_temp layout: a LinearLayout root holding a button, an inner
 * LinearLayout and a PDFView from the barteksc PDF viewer library. inflate builds the view tree
 * and hands its root to bind. bind resolves the three children by id and throws if one is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.fentador.qcdzhapp.R;

public final class ActivityTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVideo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final PDFView pdfView;

  private ActivityTempBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetVideo,
      @NonNull LinearLayout llRoot, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnGetVideo = btnGetVideo;
    this.llRoot = llRoot;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // Lookups run in the order btnGetVideo, llRoot, pdfView. If a layout lacks only pdfView, the
    // first two lookups succeed and the thrown message names pdfView.
    missingId: {
      missingName = "btnGetVideo";
      Button btnGetVideo = rootView.findViewById(R.id.btn_get_video);
      if (btnGetVideo == null) {
        break missingId;
      }

      missingName = "llRoot";
      // llRoot is whatever view carries id ll_root. findViewById also checks the view it is called
      // on, so this can be the root itself if the root has that id.
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      missingName = "pdfView";
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is raised.
      return new ActivityTempBinding((LinearLayout) rootView, btnGetVideo, llRoot, pdfView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
