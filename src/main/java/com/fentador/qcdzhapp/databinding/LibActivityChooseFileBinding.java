package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.utils.filechooseutil.widget.CustomTitleBar;

/**
 * Data binding for lib_activity_choose_file: a title bar, tabs with a pager, and name, size and
 * send text views; the layout declares no variables.
 */
public abstract class LibActivityChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleBar ctbTitle;

  @NonNull
  public final TextView idChooseSize;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ViewPager vpChooseFile;

  /**
   * The child views are passed in by the subclass, which resolves them from its id table.
   */
  protected LibActivityChooseFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleBar ctbTitle, TextView idChooseSize, TabLayout tabLayout, TextView tvName,
      TextView tvSend, ViewPager vpChooseFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctbTitle = ctbTitle;
    this.idChooseSize = idChooseSize;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.vpChooseFile = vpChooseFile;
  }

  @NonNull
  public static LibActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lib_activity_choose_file and returns its binding, attaching it to root only when
    // asked.
    return ViewDataBinding.<LibActivityChooseFileBinding>inflateInternal(inflater, R.layout.lib_activity_choose_file, root, attachToRoot, component);
  }

  @NonNull
  public static LibActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibActivityChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<LibActivityChooseFileBinding>inflateInternal(inflater, R.layout.lib_activity_choose_file, null, false, component);
  }

  public static LibActivityChooseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method received component that is used for data binding Expression, that are written in
   * layout resource file. Use DataBindingComponent injected as method parameter for resolve static
   * functions, provided in that Component. Component's functions will be invoked as static.
   * Component instance can be accessed by instanceName, provided in layout resource file.
   * @param view - root view of Inflated layout
   * @param component - generated DataBindingComponent implementation class. It contains
   * BindingAdapters and other additional tools invoked by BinderMethods in this binding.
   * @return ViewDataBinding inheritor, that corresponds to inflated Layout resource file
   */
  @Deprecated
  public static LibActivityChooseFileBinding bind(@NonNull View view, Object component) {
    // The cast holds only when view is the root of lib_activity_choose_file.
    return (LibActivityChooseFileBinding)bind(component, view, R.layout.lib_activity_choose_file);
  }
}
