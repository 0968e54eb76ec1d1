/*
 * Holds typed references for a main screen layout: a FrameLayout, a LinearLayout, four
 * RadioButtons and an inner RelativeLayout, all under a RelativeLayout root. Either inflate
 * overload inflates activity_gs_main and hands the result to bind, while bind alone can wrap an
 * existing tree. bind looks up the seven children one at a time and stops at the first missing
 * one. The holder therefore exists only when all seven were found.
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

public final class ActivityGsMainBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor. The value is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RadioButton rbMainAlready;

  @NonNull
  public final RadioButton rbMainBusiness;

  @NonNull
  public final RadioButton rbMainLaw;

  @NonNull
  public final RadioButton rbMainMine;

  /**
   * Found through findViewById on rootView, which also matches rootView itself. This field is
   * therefore a distinct object only if the rl_root id sits on a descendant.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityGsMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout llQrCode, @NonNull RadioButton rbMainAlready,
      @NonNull RadioButton rbMainBusiness, @NonNull RadioButton rbMainLaw,
      @NonNull RadioButton rbMainMine, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.frame = frame;
    this.llQrCode = llQrCode;
    this.rbMainAlready = rbMainAlready;
    this.rbMainBusiness = rbMainBusiness;
    this.rbMainLaw = rbMainLaw;
    this.rbMainMine = rbMainMine;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, and the explicit addView below attaches at
    // most once. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gs_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGsMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.frame;
      missingId = "frame";
      FrameLayout frame = (FrameLayout) rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      missingId = "llQrCode";
      LinearLayout llQrCode = (LinearLayout) rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      // The four radio button lookups run in field order. If two are absent, the error names the
      // earlier one, for instance rbMainAlready before rbMainLaw.
      id = R.id.rb_main_already;
      missingId = "rbMainAlready";
      RadioButton rbMainAlready = (RadioButton) rootView.findViewById(id);
      if (rbMainAlready == null) {
        break missingId;
      }

      id = R.id.rb_main_business;
      missingId = "rbMainBusiness";
      RadioButton rbMainBusiness = (RadioButton) rootView.findViewById(id);
      if (rbMainBusiness == null) {
        break missingId;
      }

      id = R.id.rb_main_law;
      missingId = "rbMainLaw";
      RadioButton rbMainLaw = (RadioButton) rootView.findViewById(id);
      if (rbMainLaw == null) {
        break missingId;
      }

      id = R.id.rb_main_mine;
      missingId = "rbMainMine";
      RadioButton rbMainMine = (RadioButton) rootView.findViewById(id);
      if (rbMainMine == null) {
        break missingId;
      }

      id = R.id.rl_root;
      missingId = "rlRoot";
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded.
      return new ActivityGsMainBinding((RelativeLayout) rootView, frame, llQrCode, rbMainAlready,
          rbMainBusiness, rbMainLaw, rbMainMine, rlRoot);
    }
    // Only a break leads here, and missingId then holds the field name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
