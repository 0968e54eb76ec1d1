/*
 * Wires an AuthWebActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and sends back-button clicks to onViewClicked. unbind()
 * undoes this by clearing those fields and the click listener. The binding holds target and the
 * back view between the two calls, and unbind may run only once.
 */
package com.fentador.qcdzhapp.web.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

/**
 * Binds AuthWebActivity's fields and back button to the views of activity_web.
 */
public class AuthWebActivity_ViewBinding implements Unbinder {
  private AuthWebActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View viewIvBack;

  public AuthWebActivity_ViewBinding(AuthWebActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public AuthWebActivity_ViewBinding(final AuthWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    AuthWebActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.progressBar = null;
    target.rootView = null;
    target.tvTitle = null;
    target.webView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
