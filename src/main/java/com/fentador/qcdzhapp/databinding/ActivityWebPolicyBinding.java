/*
 * Binds the web policy screen's layout to typed fields so callers reach its views without their
 * own lookups. An instance comes either from inflate, which builds the view tree from the layout
 * resource, or from bind, which works on a tree that already exists. Both paths end in bind. bind
 * looks up every child by resource id in a fixed order and fails on the first one absent, so a
 * built instance always holds every view. The header area is kept as a nested TitleLayoutBinding
 * rather than as a plain view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * A view binding class for the layout file layout/activity_web_policy.xml.
 */
public final class ActivityWebPolicyBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns; this is separate from the rootView field,
   * which is looked up by id.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final View progressBar;

  /**
   * Found by the id R.id.rootView; because findViewById also matches the view it is called on,
   * this can be the root itself when the root carries that id.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the view found at R.id.top_layout.
   */
  @NonNull
  public final TitleLayoutBinding topLayout;

  @NonNull
  public final WebView webView;

  private ActivityWebPolicyBinding(@NonNull RelativeLayout root, @NonNull LinearLayout bottomLayout,
      @NonNull Button btnAgree, @NonNull Button btnRefuse, @NonNull View progressBar,
      @NonNull RelativeLayout rootView, @NonNull TitleLayoutBinding topLayout,
      @NonNull WebView webView) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only so layout params come from it; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_web_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // A break leaves this labeled block with missingId still naming the view that failed; for
    // example, a missing btnRefuse skips every later lookup and reports "btnRefuse".
    missingId: {
      missingId = "bottomLayout";
      LinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "btnAgree";
      Button btnAgree = rootView.findViewById(R.id.btn_agree);
      if (btnAgree == null) {
        break missingId;
      }

      missingId = "btnRefuse";
      Button btnRefuse = rootView.findViewById(R.id.btn_refuse);
      if (btnRefuse == null) {
        break missingId;
      }

      missingId = "progressBar";
      View progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "topLayout";
      View topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built from the header subtree before the web view is checked, so it
      // is created even when a later lookup fails.
      TitleLayoutBinding binding_topLayout = TitleLayoutBinding.bind(topLayout);

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other type throws
      // ClassCastException even when every id is present.
      return new ActivityWebPolicyBinding((RelativeLayout) rootView, bottomLayout, btnAgree,
          btnRefuse, progressBar, rootView_, binding_topLayout, webView);
    }
    // Reached only through a break, so the message names the first missing view, for example
    // "Missing required view with ID: webView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
