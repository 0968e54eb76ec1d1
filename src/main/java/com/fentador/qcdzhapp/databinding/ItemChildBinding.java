/*
 * Binds item_child's LinearLayout root to seven children: three buttons (btn_license,
 * btn_name_delay, btn_pre), the LinearLayout ll_btn and three TextViews. Use starts with one of
 * the inflate methods or with bind on a row that is already inflated. After that the fields are
 * final, so the binding stays tied to the one tree it was built from, and a fresh tree needs a
 * fresh bind call.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 item_child.xml 页面布局文件
 */
public final class ItemChildBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 btn_license 的 Button
   */
  @NonNull
  public final Button btnLicense;

  /**
   * 根布局视图内含有的ID 为 btn_name_delay 的 Button
   */
  @NonNull
  public final Button btnNameDelay;

  /**
   * 根布局视图内含有的ID 为 btn_pre 的 Button
   */
  @NonNull
  public final Button btnPre;

  /**
   * 根布局视图内含有的ID 为 ll_btn 的 LinearLayout
   */
  @NonNull
  public final LinearLayout llBtn;

  /**
   * 根布局视图内含有的ID 为 tv_company_name 的 TextView
   */
  @NonNull
  public final TextView tvCompanyName;

  /**
   * 根布局视图内含有的ID 为 tv_title_logo 的 TextView
   */
  @NonNull
  public final TextView tvTitleLogo;

  /**
   * 根布局视图内含有的ID 为 tv_type 的 TextView
   */
  @NonNull
  public final TextView tvType;

  /**
   * All seven children arrive from bind already non-null; nothing here checks them again.
   */
  private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull Button btnLicense,
      @NonNull Button btnNameDelay, @NonNull Button btnPre, @NonNull LinearLayout llBtn,
      @NonNull TextView tvCompanyName, @NonNull TextView tvTitleLogo, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnLicense = btnLicense;
    this.btnNameDelay = btnNameDelay;
    this.btnPre = btnPre;
    this.llBtn = llBtn;
    this.tvCompanyName = tvCompanyName;
    this.tvTitleLogo = tvTitleLogo;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the view is added
    // with parent.addView, which needs a non-null parent or fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    // Seven lookups guard one constructor call: any null breaks out of the block before
    // construction, so a partly bound object is never returned. If, say, both btn_pre and tv_type
    // were missing, only btnPre is reported, because the search stops at the first gap.
    missingId: {
      missingId = "btnLicense";
      Button btnLicense = rootView.findViewById(R.id.btn_license);
      if (btnLicense == null) {
        break missingId;
      }

      missingId = "btnNameDelay";
      Button btnNameDelay = rootView.findViewById(R.id.btn_name_delay);
      if (btnNameDelay == null) {
        break missingId;
      }

      missingId = "btnPre";
      Button btnPre = rootView.findViewById(R.id.btn_pre);
      if (btnPre == null) {
        break missingId;
      }

      missingId = "llBtn";
      LinearLayout llBtn = rootView.findViewById(R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvTitleLogo";
      TextView tvTitleLogo = rootView.findViewById(R.id.tv_title_logo);
      if (tvTitleLogo == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView tvType = rootView.findViewById(R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, so binding a
      // tree with another root type throws ClassCastException instead.
      return new ItemChildBinding((LinearLayout) rootView, btnLicense, btnNameDelay, btnPre, llBtn,
          tvCompanyName, tvTitleLogo, tvType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
