/*
 * Binds the activity_web layout: inflate creates the tree from R.layout.activity_web, and bind
 * resolves the progress_bar view, an inner LinearLayout with ID rootView and the webView before
 * building the binding. Two similar names hold different views here: the private root field is
 * what getRoot returns, while the public rootView field is the inner layout found by ID.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull View progressBar,
      @NonNull LinearLayout rootView2, @NonNull WebView webView) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.rootView = rootView2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing ID and report its field name; the root itself must be a
    // LinearLayout or the final cast throws ClassCastException.
    String missingId;
    missingId: {
      missingId = "progressBar";
      View progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView2 = (LinearLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, progressBar, rootView2, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
