/*
 * Binds the fragment_law layout: a LinearLayout root holding a ListView, a nested LinearLayout, a
 * RecyclerView and two TextViews. inflate creates the tree from the layout resource and delegates
 * to bind. bind resolves each child by ID in declaration order and stops at the first one that is
 * absent. The resulting object holds only final references, so the same widgets are returned for
 * the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FragmentLawBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNotify;

  private FragmentLawBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llGroup, @NonNull RecyclerView recyclerView, @NonNull TextView tvError,
      @NonNull TextView tvNotify) {
    this.rootView = rootView;
    this.listView = listView;
    this.llGroup = llGroup;
    this.recyclerView = recyclerView;
    this.tvError = tvError;
    this.tvNotify = tvNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; false stops the inflater from attaching,
    // which the next check does on request.
    View root = inflater.inflate(R.layout.fragment_law, parent, false);
    // Throws if parent is null while attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      missingId = "llGroup";
      LinearLayout llGroup = rootView.findViewById(R.id.ll_group);
      if (llGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The resource ID recycler_view is spelled differently from the field name, and the error
      // message uses the field name "recyclerView", not the resource name.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvError";
      TextView tvError = rootView.findViewById(R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      missingId = "tvNotify";
      TextView tvNotify = rootView.findViewById(R.id.tv_notify);
      if (tvNotify == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLawBinding((LinearLayout) rootView, listView, llGroup, recyclerView,
          tvError, tvNotify);
    }
    // Reached only through a break, so missingId holds the name of the first absent view, for
    // example "tvError" when listView, llGroup and recyclerView were all found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
