/*
 * Looks up the title text view and the back button in an UploadSignVideoActivity's layout. It
 * stores the title in the activity and routes back-button clicks to the activity's onViewClicked.
 * unbind reverses this once, clearing the stored field and removing the listener; any later call
 * throws.
 */
package com.fentador.qcdzhapp.web.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class UploadSignVideoActivity_ViewBinding implements Unbinder {
  private UploadSignVideoActivity target;

  private View viewIvBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public UploadSignVideoActivity_ViewBinding(UploadSignVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadSignVideoActivity_ViewBinding(final UploadSignVideoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The button is not stored on the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UploadSignVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
