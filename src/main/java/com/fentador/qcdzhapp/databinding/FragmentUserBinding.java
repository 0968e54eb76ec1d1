/*
 * Binds the fragment_user layout: a LinearLayout root with an ImageView, a nested LinearLayout and
 * thirteen TextViews. inflate builds the tree from the layout resource and delegates to bind. bind
 * looks up fifteen views by ID, one after another, and returns a binding only if every lookup
 * succeeds. If any lookup fails, it throws and names the first missing field. Callers reach each
 * widget through its public final field and the root through getRoot.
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

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested LinearLayout, distinct from the root; it is looked up by the ll_login ID.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView tvDestroy;

  @NonNull
  public final TextView tvGkczsp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvModifyPhone;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvSendOffLine;

  @NonNull
  public final TextView tvSmartAgent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameters follow the same order as the lookups in bind, which calls this constructor only
   * after all fifteen views are found, so no field is ever null.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llLogin, @NonNull TextView tvDestroy, @NonNull TextView tvGkczsp,
      @NonNull TextView tvInfo, @NonNull TextView tvIp, @NonNull TextView tvModifyPhone,
      @NonNull TextView tvPassword, @NonNull TextView tvPolicy, @NonNull TextView tvQuit,
      @NonNull TextView tvSendOffLine, @NonNull TextView tvSmartAgent, @NonNull TextView tvStatus,
      @NonNull TextView tvUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llLogin = llLogin;
    this.tvDestroy = tvDestroy;
    this.tvGkczsp = tvGkczsp;
    this.tvInfo = tvInfo;
    this.tvIp = tvIp;
    this.tvModifyPhone = tvModifyPhone;
    this.tvPassword = tvPassword;
    this.tvPolicy = tvPolicy;
    this.tvQuit = tvQuit;
    this.tvSendOffLine = tvSendOffLine;
    this.tvSmartAgent = tvSmartAgent;
    this.tvStatus = tvStatus;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only; the flag below decides whether to
    // attach.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "ivIcon";
      // findViewById also checks rootView itself before its descendants, so a root that carried
      // iv_icon would be returned here and would then fail the cast.
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "llLogin";
      LinearLayout llLogin = rootView.findViewById(R.id.ll_login);
      if (llLogin == null) {
        break missingId;
      }

      missingId = "tvDestroy";
      TextView tvDestroy = rootView.findViewById(R.id.tv_destroy);
      if (tvDestroy == null) {
        break missingId;
      }

      missingId = "tvGkczsp";
      TextView tvGkczsp = rootView.findViewById(R.id.tv_gkczsp);
      if (tvGkczsp == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvIp";
      TextView tvIp = rootView.findViewById(R.id.tv_ip);
      if (tvIp == null) {
        break missingId;
      }

      missingId = "tvModifyPhone";
      TextView tvModifyPhone = rootView.findViewById(R.id.tv_modify_phone);
      if (tvModifyPhone == null) {
        break missingId;
      }

      missingId = "tvPassword";
      TextView tvPassword = rootView.findViewById(R.id.tv_password);
      if (tvPassword == null) {
        break missingId;
      }

      missingId = "tvPolicy";
      TextView tvPolicy = rootView.findViewById(R.id.tv_policy);
      if (tvPolicy == null) {
        break missingId;
      }

      missingId = "tvQuit";
      TextView tvQuit = rootView.findViewById(R.id.tv_quit);
      if (tvQuit == null) {
        break missingId;
      }

      missingId = "tvSendOffLine";
      // The resource ID tv_send_offLine keeps its mixed case, while the field is tvSendOffLine; a
      // layout rename must be matched here.
      TextView tvSendOffLine = rootView.findViewById(R.id.tv_send_offLine);
      if (tvSendOffLine == null) {
        break missingId;
      }

      missingId = "tvSmartAgent";
      TextView tvSmartAgent = rootView.findViewById(R.id.tv_smart_agent);
      if (tvSmartAgent == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      missingId = "tvUser";
      TextView tvUser = rootView.findViewById(R.id.tv_user);
      if (tvUser == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root
      // type changes.
      return new FragmentUserBinding((LinearLayout) rootView, ivIcon, llLogin, tvDestroy, tvGkczsp,
          tvInfo, tvIp, tvModifyPhone, tvPassword, tvPolicy, tvQuit, tvSendOffLine, tvSmartAgent,
          tvStatus, tvUser, tvVersion);
    }
    // With the first ten lookups successful and tv_send_offLine absent, missingId is
    // "tvSendOffLine" and the message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
