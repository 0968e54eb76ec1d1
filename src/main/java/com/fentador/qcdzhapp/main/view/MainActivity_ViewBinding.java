/*
 * Binds MainActivity's annotated fields and click handlers to views in its layout. The constructor
 * looks up each required view, casts the four tab buttons to RadioButton and stores them in the
 * activity. It installs debouncing listeners that pass the tapped view to onViewClicked(View),
 * while the QR entry calls the no-argument onViewClicked. Each clicked view is kept in a field so
 * unbind can remove its listener later.
 */
package com.fentador.qcdzhapp.main.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbBusinessView;
  private View rbAlreadyView;
  private View rbLawView;
  private View rbUserView;
  private View llQrCodeView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the view is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rb_main_business, "field 'rbBusiness' and method 'onViewClicked'");
    target.rbBusiness = Utils.castView(view, R.id.rb_main_business, "field 'rbBusiness'", RadioButton.class);
    rbBusinessView = view;
    // Filters rapid repeat clicks, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_already, "field 'rbAlready' and method 'onViewClicked'");
    target.rbAlready = Utils.castView(view, R.id.rb_main_already, "field 'rbAlready'", RadioButton.class);
    rbAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_law, "field 'rbLaw' and method 'onViewClicked'");
    target.rbLaw = Utils.castView(view, R.id.rb_main_law, "field 'rbLaw'", RadioButton.class);
    rbLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbUser' and method 'onViewClicked'");
    target.rbUser = Utils.castView(view, R.id.rb_main_mine, "field 'rbUser'", RadioButton.class);
    rbUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlRoot gets no listener, so no view reference is kept for it.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "method 'onViewClicked'");
    llQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusiness = null;
    target.rbAlready = null;
    target.rbLaw = null;
    target.rbUser = null;
    target.rlRoot = null;

    // Removing the listeners stops the views from holding references back to the activity.
    rbBusinessView.setOnClickListener(null);
    rbBusinessView = null;
    rbAlreadyView.setOnClickListener(null);
    rbAlreadyView = null;
    rbLawView.setOnClickListener(null);
    rbLawView = null;
    rbUserView.setOnClickListener(null);
    rbUserView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
  }
}
