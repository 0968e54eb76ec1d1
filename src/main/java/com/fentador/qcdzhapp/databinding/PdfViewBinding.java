/*
 * Binds the pdf_view layout, whose root and single bound child are both FrameLayouts. inflate
 * creates the tree from R.layout.pdf_view and bind finds container by ID, so callers get the root
 * through getRoot and the child through the public field.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：PDF阅读的viewbiding
 */
public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PdfViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied gives the root layout
    // parameters from that parent; the addView below then attaches it only when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new PdfViewBinding((FrameLayout) rootView, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
