/*
 * Binds the activity_zxing layout, whose root must be a ConstraintLayout: inflate builds the tree,
 * and bind finds the scanner_view ScannerView and the title include, wrapping the include in a
 * TitleLayoutBinding before calling the private constructor.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mylhyl.zxing.scanner.ScannerView;
import com.fentador.qcdzhapp.R;

public final class ActivityZxingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScannerView scannerView;

  /**
   * Stored as a TitleLayoutBinding built from the view at R.id.title, not as that raw view.
   */
  @NonNull
  public final TitleLayoutBinding title;

  private ActivityZxingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScannerView scannerView, @NonNull TitleLayoutBinding title) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a missing scanner_view throws with scannerView
    // before title is searched.
    String missingId;
    missingId: {
      missingId = "scannerView";
      ScannerView scannerView = (ScannerView) rootView.findViewById(R.id.scanner_view);
      if (scannerView == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The include is bound only after its view is found, so TitleLayoutBinding.bind never
      // receives null from this method.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      return new ActivityZxingBinding((ConstraintLayout) rootView, scannerView, binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
