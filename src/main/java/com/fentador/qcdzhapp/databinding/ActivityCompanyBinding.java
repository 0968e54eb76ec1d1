/*
 * Holds the views of the activity_company layout: a progress view, a SwipeRefreshLayout and the
 * platform WebView, under a LinearLayout root. inflate hands the new layout to bind. bind checks
 * the three ids in order and throws NullPointerException naming the first one that is absent.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the progress_bar id satisfies the lookup.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WebView webView;

  private ActivityCompanyBinding(@NonNull LinearLayout rootView, @NonNull View progressBar,
      @NonNull SwipeRefreshLayout refresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root and not the parent. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out past the return to the throw. missingId then names the view
    // not found, for example "refresh" when progress_bar exists but refresh does not.
    missingId: {
      missingId = "progressBar";
      View progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCompanyBinding((LinearLayout) rootView, progressBar, refresh, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
