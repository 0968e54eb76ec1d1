/*
 * Gives typed access to the activity_temp_demo layout, a LinearLayout root with one Button and one
 * TextView. inflate creates the tree and passes it to bind, which finds both children by id or
 * throws, naming the first one not found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityTempDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView tv;

  private ActivityTempDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_temp_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    // If btn is absent the block exits at once, so tv is never looked up and the message names
    // btn.
    missingId: {
      missingName = "btn";
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      missingName = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTempDemoBinding((LinearLayout) rootView, btn, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
