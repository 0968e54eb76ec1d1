/*
 * Binds the users layout, a LinearLayout root, to a ListView and a title text. Both inflate
 * overloads inflate the layout and call bind, which can also bind an existing root; it looks up
 * the two views by id and throws naming the first one missing, so an instance always has both.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class UsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  private UsersBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static UsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not parent; it is attached afterwards
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersBinding bind(@NonNull View rootView) {
    // Each break leaves missingId naming the first view that was not found.
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Both views exist; the cast throws ClassCastException if the root is not a LinearLayout.
      return new UsersBinding((LinearLayout) rootView, listView, tvTitle);
    }
    // Reached only after a break; a layout missing list_view throws naming "listView" without
    // looking up tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
