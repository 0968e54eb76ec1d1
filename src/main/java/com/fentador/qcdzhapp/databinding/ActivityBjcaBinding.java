/*
 * Holds the two views of the activity_bjca layout, a sign button and a PDFView, under a
 * LinearLayout root. bind looks each one up by id and throws NullPointerException naming the first
 * one that is absent.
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

public final class ActivityBjcaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final PDFView pdfView;

  private ActivityBjcaBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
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
  public static ActivityBjcaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjcaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root. The view is then added by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bjca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjcaBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks past the return, leaving missingId as the name just tried; for
    // example, "pdfView" when only that id is absent.
    missingId: {
      missingId = "btnSign";
      Button btnSign = rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingId;
      }

      missingId = "pdfView";
      PDFView pdfView = rootView.findViewById(R.id.pdfView);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityBjcaBinding((LinearLayout) rootView, btnSign, pdfView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
