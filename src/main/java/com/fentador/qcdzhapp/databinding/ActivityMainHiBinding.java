/*
 * Binds the activity_main_hi layout, whose root is a RelativeLayout, to five typed fields. The
 * inflate overloads inflate the layout and delegate to bind, which checks each required id in
 * turn. bind returns a new binding only when all five are found and throws a NullPointerException
 * naming the first missing one. Because lookups are scoped to the given root, ids such as frame or
 * rb_already resolve within this tree even if other layouts reuse them.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityMainHiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RadioButton rbAlready;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityMainHiBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout llQrCode, @NonNull RadioButton rbAlready,
      @NonNull RadioButton rbBusiness, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.frame = frame;
    this.llQrCode = llQrCode;
    this.rbAlready = rbAlready;
    this.rbBusiness = rbBusiness;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below, and
    // attachToParent=true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_main_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHiBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // For example, if rb_business is missing, the frame, ll_qr_code and rb_already lookups
    // succeed, then the break leaves missingId as "rbBusiness" and rl_root is never searched.
    missingId: {
      missingId = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "llQrCode";
      LinearLayout llQrCode = rootView.findViewById(R.id.ll_qr_code);
      if (llQrCode == null) {
        break missingId;
      }

      missingId = "rbAlready";
      RadioButton rbAlready = rootView.findViewById(R.id.rb_already);
      if (rbAlready == null) {
        break missingId;
      }

      missingId = "rbBusiness";
      RadioButton rbBusiness = rootView.findViewById(R.id.rb_business);
      if (rbBusiness == null) {
        break missingId;
      }

      missingId = "rlRoot";
      // findViewById also checks the root itself. If the root carries rl_root, rlRoot and rootView
      // are the same RelativeLayout.
      RelativeLayout rlRoot = rootView.findViewById(R.id.rl_root);
      if (rlRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityMainHiBinding((RelativeLayout) rootView, frame, llQrCode, rbAlready,
          rbBusiness, rlRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
