/*
 * Inflates the item_sign_list layout and exposes seven child views: share and sign buttons, two
 * ImageViews, an inner LinearLayout and two TextViews. bind looks them up in the order btnShare,
 * btnSign, ivAuthed, ivSigned, llUnSign, tvName, tvNumber and stops at the first that is missing,
 * throwing a NullPointerException with its name. For example, a layout that lacks both iv_signed
 * and tv_name reports only ivSigned. Only after all seven lookups succeed is the binding built
 * around the root.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ItemSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView ivAuthed;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final LinearLayout llUnSign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemSignListBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull Button btnSign, @NonNull ImageView ivAuthed, @NonNull ImageView ivSigned,
      @NonNull LinearLayout llUnSign, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnSign = btnSign;
    this.ivAuthed = ivAuthed;
    this.ivSigned = ivSigned;
    this.llUnSign = llUnSign;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup either stores its view or sets missingId and breaks out of this block, so
    // reaching the constructor means all seven were found.
    missingId: {
      Button btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        missingId = "btnShare";
        break missingId;
      }

      Button btnSign = rootView.findViewById(R.id.btn_sign);
      if (btnSign == null) {
        missingId = "btnSign";
        break missingId;
      }

      ImageView ivAuthed = rootView.findViewById(R.id.iv_authed);
      if (ivAuthed == null) {
        missingId = "ivAuthed";
        break missingId;
      }

      ImageView ivSigned = rootView.findViewById(R.id.iv_signed);
      if (ivSigned == null) {
        missingId = "ivSigned";
        break missingId;
      }

      // The resource ID keeps its mixed case (ll_unSign), while the field name follows the
      // camel-case form used for the others.
      LinearLayout llUnSign = rootView.findViewById(R.id.ll_unSign);
      if (llUnSign == null) {
        missingId = "llUnSign";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        missingId = "tvNumber";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSignListBinding((LinearLayout) rootView, btnShare, btnSign, ivAuthed, ivSigned,
          llUnSign, tvName, tvNumber);
    }
    // Reached only through a break, so missingId is always set when this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
