/*
 * Gives typed access to the activity_pdf_preview layout, whose root must be a LinearLayout holding
 * a Button and a PDFView with the expected ids. inflate builds the tree and hands it to bind. bind
 * looks up both views and either returns the binding or throws NullPointerException naming the
 * first one missing.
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

public final class ActivityPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfPreviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens below. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_sign;
      missingId = "btnSign";
      Button btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.pdfView;
      missingId = "pdfView";
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityPdfPreviewBinding((LinearLayout) rootView, btnSign, pdfView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
