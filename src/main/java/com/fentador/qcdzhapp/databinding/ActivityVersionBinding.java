/*
 * Gives typed access to the activity_version layout, whose LinearLayout root holds an inner
 * LinearLayout, another LinearLayout with id rootView, an included title layout and a TextView.
 * bind finds these by id and wraps the title view in its own TitleLayoutBinding. The outer root is
 * kept in the private rootLayout field because the name rootView is taken by the child with that
 * id.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class ActivityVersionBinding implements ViewBinding {
  /**
   * getRoot returns this field, not the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * This is the child with id rootView, not the layout's root, unless findViewById matched the
   * root itself because it carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvVersion;

  private ActivityVersionBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout rootView, @NonNull TitleLayoutBinding title,
      @NonNull TextView tvVersion) {
    this.rootLayout = rootLayout;
    this.llVersion = llVersion;
    this.rootView = rootView;
    this.title = title;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first view that is missing.
    String missingName;
    missingId: {
      missingName = "llVersion";
      LinearLayout llVersion = rootView.findViewById(R.id.ll_version);
      if (llVersion == null) {
        break missingId;
      }

      missingName = "rootView";
      // The local is named rootView_ so it does not hide the rootView parameter, which the
      // remaining lookups and the final cast still use.
      LinearLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // The title binding is built as soon as the title view is found, before tvVersion is
      // checked.
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      missingName = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The parameter rootView becomes rootLayout and must be a LinearLayout, while the found
      // rootView_ fills the public rootView field.
      return new ActivityVersionBinding((LinearLayout) rootView, llVersion, rootView_,
          binding_title, tvVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
