/*
 * Binds the hand_sign layout: a LinearLayout root, a LinearLayout child whose ID is rootView, and
 * a WebView. inflate builds the tree and hands it to bind. bind resolves the two children by ID
 * and returns them, or throws and names the first one missing. The root is held in the private
 * field root and returned by getRoot. The public rootView field holds the separately looked-up
 * view with that ID.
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

public final class HandSignBinding implements ViewBinding {
  /**
   * Named root here because the public field rootView holds a different lookup result; getRoot
   * returns this one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webview2;

  private HandSignBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull WebView webview2) {
    this.root = root;
    this.rootView = rootView;
    this.webview2 = webview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HandSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hand_sign, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandSignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "rootView";
      // The trailing underscore keeps this local apart from the rootView parameter. findViewById
      // also matches the root itself, so if the root carries the rootView ID, both fields refer to
      // the same view.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "webview2";
      WebView webview2 = rootView.findViewById(R.id.webview2);
      if (webview2 == null) {
        break missingId;
      }

      // The bind parameter becomes root, and the looked-up child becomes the rootView field.
      return new HandSignBinding((LinearLayout) rootView, rootView_, webview2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
