/*
 * Binds fragment_already, a LinearLayout root holding a MyExpandableListView, a
 * SwipeRefreshLayout, a LinearLayout and three TextViews, to final fields. Inflating and binding
 * an existing view both end in bind. bind resolves all six ids in a fixed order and builds the
 * object only when none is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.MyExpandableListView;

public final class FragmentAlreadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  /**
   * The layout must declare expand_listView as MyExpandableListView or a subclass; a plain
   * ExpandableListView under this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyExpandableListView expandListView;

  @NonNull
  public final LinearLayout llUnLogin;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvNotify;

  private FragmentAlreadyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull MyExpandableListView expandListView, @NonNull LinearLayout llUnLogin,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvFind, @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.expandListView = expandListView;
    this.llUnLogin = llUnLogin;
    this.refresh = refresh;
    this.tvFind = tvFind;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root keeps no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value the layout root, which bind must search and
    // cast; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // The lookup order fixes which name is reported: with both tv_find and tv_notify absent, the
    // message names "tvFind".
    missingId: {
      id = R.id.btn_login;
      missingId = "btnLogin";
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.expand_listView;
      missingId = "expandListView";
      MyExpandableListView expandListView = rootView.findViewById(id);
      if (expandListView == null) {
        break missingId;
      }

      id = R.id.ll_unLogin;
      missingId = "llUnLogin";
      LinearLayout llUnLogin = rootView.findViewById(id);
      if (llUnLogin == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      // The declared type must be the androidx SwipeRefreshLayout or a subclass, or this
      // assignment fails with ClassCastException.
      SwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_find;
      missingId = "tvFind";
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      missingId = "tvNotify";
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check; a matching set of ids under another root
      // type still fails here.
      return new FragmentAlreadyBinding((LinearLayout) rootView, btnLogin, expandListView,
          llUnLogin, refresh, tvFind, tvNotify);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
