/*
 * Binds fragment_already2, a LinearLayout root containing a TextView, a ScrollView and two
 * LinearLayouts, to final fields so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind returns a binding only when all
 * four views exist.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FragmentAlready2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so btn_login may be a TextView or any subclass of it, Button included.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ScrollView dataView;

  @NonNull
  public final LinearLayout listParent;

  @NonNull
  public final LinearLayout llUnLogin;

  private FragmentAlready2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ScrollView dataView, @NonNull LinearLayout listParent,
      @NonNull LinearLayout llUnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.dataView = dataView;
    this.listParent = listParent;
    this.llUnLogin = llUnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlready2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no layout parameters to the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlready2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root rather than parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_already2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlready2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Checks run in the order btn_login, data_view, list_parent, ll_unLogin: if both list_parent
    // and ll_unLogin are absent, the message names "listParent".
    missingId: {
      id = R.id.btn_login;
      missingId = "btnLogin";
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.data_view;
      missingId = "dataView";
      ScrollView dataView = rootView.findViewById(id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.list_parent;
      missingId = "listParent";
      LinearLayout listParent = rootView.findViewById(id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.ll_unLogin;
      missingId = "llUnLogin";
      LinearLayout llUnLogin = rootView.findViewById(id);
      if (llUnLogin == null) {
        break missingId;
      }

      // Reached only after all four lookups; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new FragmentAlready2Binding((LinearLayout) rootView, btnLogin, dataView, listParent,
          llUnLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
