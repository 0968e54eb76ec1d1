/*
 * Attaches IpActivity's four view fields to views found under a layout root and sends clicks on
 * the back and submit views to onViewClicked through debouncing listeners. The two clickable views
 * are kept so unbind can remove their listeners and clear every field.
 */
package com.fentador.qcdzhapp.user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

public class IpActivity_ViewBinding implements Unbinder {
  private IpActivity target;

  private View viewIvBack;

  private View viewBtnSubmit;

  public IpActivity_ViewBinding(IpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IpActivity_ViewBinding(final IpActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both the ivClose field and a click source, so it is looked up once and then
    // cast; the description string names both in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_back, "field 'ivClose'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etChange = Utils.findRequiredViewAsType(source, R.id.et_change, "field 'etChange'", EditText.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    // The submit button has no field, so only its reference is kept, for removing the listener
    // later.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IpActivity target = this.target;
    // A second call throws instead of passing silently; clearing target on the next line is what
    // makes this detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etChange = null;
    target.etProjectName = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
