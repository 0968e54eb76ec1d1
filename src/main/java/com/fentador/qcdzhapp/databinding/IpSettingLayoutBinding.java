/*
 * Wraps the ip_setting_layout view tree. The static inflate methods build the views and pass the
 * root to bind. bind looks up the EditText etv_ip once and stores it with the LinearLayout root in
 * a holder whose fields never change, so callers read a field instead of repeating findViewById.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * View Binding类，用于 ip_setting_layout.xml 页面布局文件
 */
public final class IpSettingLayoutBinding implements ViewBinding {
  /**
   * 根布局视图
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 根布局视图内含有的ID 为 etv_ip 的 EditText
   */
  @NonNull
  public final EditText etvIp;

  /**
   * Only reachable through bind, which has already checked that both views are non-null.
   */
  private IpSettingLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etvIp) {
    this.rootView = rootView;
    this.etvIp = etvIp;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without attaching it. Attaching happens below only when asked for, and a true flag with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ip_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpSettingLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first missing view for the exception message
    String missingId;
    missingId: {
      missingId = "etvIp";
      EditText etvIp = rootView.findViewById(R.id.etv_ip);
      if (etvIp == null) {
        break missingId;
      }

      return new IpSettingLayoutBinding((LinearLayout) rootView, etvIp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
