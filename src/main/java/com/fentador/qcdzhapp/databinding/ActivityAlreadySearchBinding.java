/*
 * Holds the views of the activity_already_search layout, a LinearLayout with a search button, a
 * text field and a list. inflate builds the layout and hands it to bind. bind looks up each view
 * by id in turn and throws NullPointerException naming the first one that is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityAlreadySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ListView listView;

  private ActivityAlreadySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etInput, @NonNull ListView listView) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view rather than the
    // parent. It is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_already_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadySearchBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labelled block past the return, so missingId holds the
    // name of the view not found. For example, it reads "etInput" when only et_input is absent.
    missingId: {
      missingId = "btnSearch";
      Button btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingId = "etInput";
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      missingId = "listView";
      ListView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      return new ActivityAlreadySearchBinding((LinearLayout) rootView, btnSearch, etInput,
          listView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
