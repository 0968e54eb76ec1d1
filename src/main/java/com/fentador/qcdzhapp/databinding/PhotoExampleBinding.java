/*
 * Holds typed references to the views of the photo_example layout: two buttons, an example image,
 * a LinearLayout, two text views and an included title section that gets its own
 * TitleLayoutBinding. inflate builds the tree and passes its root to bind, which checks each
 * required ID in field order. bind either returns a complete binding or throws naming the first
 * view missing, so no field is null once construction succeeds.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：照片示例的布局的 viewBiding.
 */
public final class PhotoExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPhotograph;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final LinearLayout photoDiv;

  /**
   * A nested binding for the view with ID title, built by TitleLayoutBinding.bind during bind
   * below rather than kept as a plain View.
   */
  @NonNull
  public final TitleLayoutBinding title;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvMsg;

  private PhotoExampleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnPhotograph, @NonNull ImageView ivExample,
      @NonNull LinearLayout photoDiv, @NonNull TitleLayoutBinding title,
      @NonNull TextView tvExample, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPhotograph = btnPhotograph;
    this.ivExample = ivExample;
    this.photoDiv = photoDiv;
    this.title = title;
    this.tvExample = tvExample;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; if attachToParent is true the parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.photo_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoExampleBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    // The lookups run in field order and missingId is reassigned before each one, so the message
    // names whichever view failed first. For example, a layout without R.id.iv_example yields
    // "Missing required view with ID: ivExample".
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "btnPhotograph";
      Button btnPhotograph = rootView.findViewById(R.id.btn_photograph);
      if (btnPhotograph == null) {
        break missingId;
      }

      missingId = "ivExample";
      ImageView ivExample = rootView.findViewById(R.id.iv_example);
      if (ivExample == null) {
        break missingId;
      }

      missingId = "photoDiv";
      LinearLayout photoDiv = rootView.findViewById(R.id.photo_div);
      if (photoDiv == null) {
        break missingId;
      }

      missingId = "title";
      // The title view is fetched as a plain View, and it is handed to TitleLayoutBinding.bind
      // only after its null check, so that call never receives null.
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      TitleLayoutBinding binding_title = TitleLayoutBinding.bind(title);

      missingId = "tvExample";
      TextView tvExample = rootView.findViewById(R.id.tv_example);
      if (tvExample == null) {
        break missingId;
      }

      missingId = "tvMsg";
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new PhotoExampleBinding((RelativeLayout) rootView, btnOk, btnPhotograph, ivExample,
          photoDiv, binding_title, tvExample, tvMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
