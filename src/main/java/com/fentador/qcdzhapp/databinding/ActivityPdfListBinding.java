/*
 * Provides the typed handle for the activity_pdf_list layout: eight non-null view references
 * assigned once in the constructor, plus a bindable adapter slot whose setter a subclass must
 * implement. Callers get an instance through the static inflate or bind methods, which pass the
 * layout resource to the ViewDataBinding helpers. Those helpers hand back a concrete subclass.
 * getAdapter returns whatever the subclass's setAdapter last stored, or null before any call.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fentador.qcdzhapp.R;

public abstract class ActivityPdfListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseAdapter mAdapter;

  protected ActivityPdfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivClose, ListView listView,
      SwipeRefreshLayout refresh, LinearLayout rlBg, TextView tvError, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.listView = listView;
    this.refresh = refresh;
    this.rlBg = rlBg;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable BaseAdapter adapter);

  @Nullable
  public BaseAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and carries no parent-derived
   * layout parameters.
   */
  @NonNull
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfListBinding>inflateInternal(inflater, R.layout.activity_pdf_list, null, false, component);
  }

  @NonNull
  public static ActivityPdfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding lookup which concrete class to build for this view; the result
   * is then cast back to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityPdfListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfListBinding)bind(component, view, R.layout.activity_pdf_list);
  }
}
