package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.bean.PdfListBean;

/**
 * Data binding for the item_pdf_layout layout, exposing one nullable pdfBean variable; the
 * concrete subclass does the actual view updates.
 */
public abstract class ItemPdfLayoutBinding extends ViewDataBinding {
  @Nullable
  @Bindable
  protected PdfListBean.DatasBean mPdfBean;

  protected ItemPdfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the bean, mark it dirty and request a rebind; a null bean is
   * allowed.
   */
  public abstract void setPdfBean(@Nullable PdfListBean.DatasBean pdfBean);

  @Nullable
  public PdfListBean.DatasBean getPdfBean() {
    return mPdfBean;
  }

  /**
   * Uses the default binding component; the layout calls setbusiType on it, so that component must
   * provide one.
   */
  @NonNull
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_pdf_layout and returns its binding; with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<ItemPdfLayoutBinding>inflateInternal(inflater, R.layout.item_pdf_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<ItemPdfLayoutBinding>inflateInternal(inflater, R.layout.item_pdf_layout, null, false, component);
  }

  public static ItemPdfLayoutBinding bind(@NonNull View view) {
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
  public static ItemPdfLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only if view is the root of an inflated item_pdf_layout.
    return (ItemPdfLayoutBinding)bind(component, view, R.layout.item_pdf_layout);
  }
}
