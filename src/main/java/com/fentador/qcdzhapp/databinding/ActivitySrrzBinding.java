/*
 * Binds the activity_srrz layout, exposing its LinearLayout root and a single WebView. inflate
 * builds the layout and passes its root to bind, which returns an instance only if the WebView is
 * found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivitySrrzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivitySrrzBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_srrz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrrzBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingView: {
      missingId = "webView";
      // The only lookup, so missingId is always "webView" whenever the throw below is reached.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingView;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivitySrrzBinding((LinearLayout) rootView, webView);
    }
    // Message becomes "Missing required view with ID: webView" when no view with R.id.webView
    // exists under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
