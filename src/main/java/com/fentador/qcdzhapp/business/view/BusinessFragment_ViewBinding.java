/*
 * Connects a BusinessFragment to its inflated layout: the constructor looks up each view by id and
 * stores it in the fragment's fields, and unbind() clears those fields again. A required view that
 * is missing or of the wrong type makes the lookup throw with the field's name in the message.
 * Each binding is meant to be unbound once.
 */
package com.fentador.qcdzhapp.business.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;

/**
 * Binds BusinessFragment's fields to the views of fragment_business2.
 */
public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here is how a second unbind() is
   * detected.
   */
  private BusinessFragment target;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'rlParent'", RelativeLayout.class);
    target.tvDbsx = Utils.findRequiredViewAsType(source, R.id.tv_dbsx, "field 'tvDbsx'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvAreaEng = Utils.findRequiredViewAsType(source, R.id.tv_area_eng, "field 'tvAreaEng'", TextView.class);
    target.tvShenhe = Utils.findRequiredViewAsType(source, R.id.tv_shenhe, "field 'tvShenhe'", TextView.class);
    target.tvShenheNotify = Utils.findRequiredViewAsType(source, R.id.tv_shenhe_notify, "field 'tvShenheNotify'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second call throws rather than passing silently, so the fragment must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be garbage-collected while
    // the fragment object itself lives on.
    target.ivBg = null;
    target.recyclerView = null;
    target.rlParent = null;
    target.tvDbsx = null;
    target.tvTitle1 = null;
    target.tvArea = null;
    target.tvAreaEng = null;
    target.tvShenhe = null;
    target.tvShenheNotify = null;
  }
}
