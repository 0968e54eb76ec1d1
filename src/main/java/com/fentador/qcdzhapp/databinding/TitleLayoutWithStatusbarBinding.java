/*
 * Binds the title_layout_with_statusbar layout, a LinearLayout root, to three image views, a
 * nested LinearLayout, a title text and one plain View. Both inflate overloads end in bind, which
 * can also bind a root inflated elsewhere. bind finds the views by id in field order and throws at
 * the first one missing, so a built instance has all six set. Its first five fields and ids are
 * the same as TitleLayoutBinding's; view is the extra one and is looked up last.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class TitleLayoutWithStatusbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private TitleLayoutWithStatusbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull LinearLayout rlBg,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static TitleLayoutWithStatusbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutWithStatusbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; the root is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.title_layout_with_statusbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutWithStatusbarBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "ivAdd";
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "rlBg";
      LinearLayout rlBg = rootView.findViewById(R.id.rl_bg);
      if (rlBg == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "view";
      // Typed only as View, so any view type under this id satisfies the lookup.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new TitleLayoutWithStatusbarBinding((LinearLayout) rootView, ivAdd, ivBack, ivClose,
          rlBg, tvTitle, view);
    }
    // Only a break leads here; when only the last view is missing, the message ends in "view"
    // after all five earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
