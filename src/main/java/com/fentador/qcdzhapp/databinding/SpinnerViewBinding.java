/*
 * Binds the spinner_view layout, whose root is a TextView, plus a TextView looked up by the
 * platform ID android.R.id.text1 rather than an app ID. inflate builds the tree and bind resolves
 * that one view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class SpinnerViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerViewBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    missingId: {
      missingId = "text1";
      // View.findViewById also checks the view it is called on, so when the root TextView itself
      // carries android.R.id.text1, text1 and rootView are the same object.
      TextView text1 = rootView.findViewById(android.R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TextView; no other views are looked up.
      return new SpinnerViewBinding((TextView) rootView, text1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
