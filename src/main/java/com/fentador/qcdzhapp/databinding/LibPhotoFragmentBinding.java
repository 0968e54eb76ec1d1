/*
 * Exposes the lib_photo_fragment layout's root LinearLayout and its RecyclerView as final fields,
 * with static methods that inflate the layout or wrap an existing view. Every path resolves
 * through ViewDataBinding with this one layout id, so the runtime decides which concrete subclass
 * comes back. The non-deprecated overloads only add DataBindingUtil's default component.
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

public abstract class LibPhotoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llyBody;

  @NonNull
  public final RecyclerView rcPhoto;

  /**
   * The subclass passes in views it has already mapped; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected LibPhotoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llyBody, RecyclerView rcPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llyBody = llyBody;
    this.rcPhoto = rcPhoto;
  }

  @NonNull
  public static LibPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, adding the layout to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LibPhotoFragmentBinding>inflateInternal(inflater, R.layout.lib_photo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LibPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<LibPhotoFragmentBinding>inflateInternal(inflater, R.layout.lib_photo_fragment, null, false, component);
  }

  public static LibPhotoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPhotoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime created the binding for the photo fragment layout id passed
    // here.
    return (LibPhotoFragmentBinding)bind(component, view, R.layout.lib_photo_fragment);
  }
}
