/*
 * Exposes the lib_video_fragment layout's root LinearLayout and its RecyclerView as final fields.
 * Its static methods either inflate that layout or attach to a view that already exists. Every
 * entry point delegates to ViewDataBinding with the same layout id, so the runtime chooses the
 * concrete subclass returned. The plain overloads supply DataBindingUtil's default component.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentador.qcdzhapp.R;

public abstract class LibVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyBody;

  @NonNull
  public final RecyclerView rcVideo;

  /**
   * Views come in already mapped by the subclass; _localFieldCount tells the parent how many
   * observable fields to track.
   */
  protected LibVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyBody, RecyclerView rcVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyBody = llyBody;
    this.rcVideo = rcVideo;
  }

  @NonNull
  public static LibVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; this is the overload to call unless a custom
    // DataBindingComponent is required.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together; root is used as the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LibVideoFragmentBinding>inflateInternal(inflater, R.layout.lib_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LibVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is not attached.
    return ViewDataBinding.<LibVideoFragmentBinding>inflateInternal(inflater, R.layout.lib_video_fragment, null, false, component);
  }

  public static LibVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime built the binding for the video fragment layout id given here.
    return (LibVideoFragmentBinding)bind(component, view, R.layout.lib_video_fragment);
  }
}
