/*
 * A ButterKnife binding that looks up the three radio buttons in a view tree, stores them in the
 * activity's fields and sends their clicks to onViewClicked. unbind reverses all of this and may
 * run only once.
 */
package com.fentador.qcdzhapp.main.view;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class SjMainActivity_ViewBinding implements Unbinder {
  private SjMainActivity target;

  private View rbBusinessView;
  private View rbAlreadyView;
  private View rbLawView;

  public SjMainActivity_ViewBinding(SjMainActivity target) {
    // This form searches from the window's decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SjMainActivity_ViewBinding(final SjMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is not found. castView
    // throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_business, "field 'rbBusiness' and method 'onViewClicked'");
    target.rbBusiness = Utils.castView(view, R.id.rb_business, "field 'rbBusiness'", RadioButton.class);
    rbBusinessView = view;
    // The debouncing listener drops a click that comes too soon after one it has already passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_already, "field 'rbAlready' and method 'onViewClicked'");
    target.rbAlready = Utils.castView(view, R.id.rb_already, "field 'rbAlready'", RadioButton.class);
    rbAlreadyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_law, "field 'rbLaw' and method 'onViewClicked'");
    target.rbLaw = Utils.castView(view, R.id.rb_law, "field 'rbLaw'", RadioButton.class);
    rbLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SjMainActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbBusiness = null;
    target.rbAlready = null;
    target.rbLaw = null;

    // The listeners are removed so the views stop holding references back to the activity.
    rbBusinessView.setOnClickListener(null);
    rbBusinessView = null;
    rbAlreadyView.setOnClickListener(null);
    rbAlreadyView = null;
    rbLawView.setOnClickListener(null);
    rbLawView = null;
  }
}
