/*
 * Binds a layout that holds a single ListView under a LinearLayout root. The inflate overloads
 * inflate activity_law_list and hand it to bind, which builds the holder only if the list is
 * found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityLawListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  private ActivityLawListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root is added once below, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_law_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      // With a single lookup, the only possible error message ends in listView. A root that is not
      // a LinearLayout fails at the cast in the constructor call instead.
      id = R.id.list_view;
      missingId = "listView";
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new ActivityLawListBinding((LinearLayout) rootView, listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
