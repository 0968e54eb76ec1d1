/*
 * Binds the views of the mobile_sign layout so code can use them by field. inflate builds the view
 * tree and hands its root to bind, which finds the Button btnSign and the FrameLayout container by
 * ID and keeps them in final fields. Callers use the public fields, and use getRoot to put the
 * tree on screen.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：短信签名的弹框的viewbinding
 */
public final class MobileSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final FrameLayout container;

  private MobileSignBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is left
    // to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mobile_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileSignBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    // Each lookup first stores its field name in missingId, so a break leaves the name of the
    // first view not found, and the throw below reports it.
    missingId: {
      missingId = "btnSign";
      Button btnSign = rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        break missingId;
      }

      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MobileSignBinding((LinearLayout) rootView, btnSign, container);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
