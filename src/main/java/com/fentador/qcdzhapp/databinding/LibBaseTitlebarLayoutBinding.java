/*
 * Exposes the four views of the lib_base_titlebar_layout layout as final fields: a back icon, its
 * container, a right-hand container and a title text. Its static methods either inflate that
 * layout or wrap a view that is already inflated. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the object
 * returned is whichever subclass the data-binding runtime creates for that id. The plain overloads
 * only add DataBindingUtil's default component.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.qcdzhapp.R;

public abstract class LibBaseTitlebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout lyBack;

  @NonNull
  public final LinearLayout lyRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass registers for change tracking.
   */
  protected LibBaseTitlebarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout lyBack, LinearLayout lyRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lyBack = lyBack;
    this.lyRight = lyRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LibBaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers without a custom DataBindingComponent should use
    // this overload rather than the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibBaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds; with attachToRoot true the new layout is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<LibBaseTitlebarLayoutBinding>inflateInternal(inflater, R.layout.lib_base_titlebar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LibBaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibBaseTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params declared on the XML root are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<LibBaseTitlebarLayoutBinding>inflateInternal(inflater, R.layout.lib_base_titlebar_layout, null, false, component);
  }

  public static LibBaseTitlebarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibBaseTitlebarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime having produced a binding for this same layout id from the
    // given view.
    return (LibBaseTitlebarLayoutBinding)bind(component, view, R.layout.lib_base_titlebar_layout);
  }
}
