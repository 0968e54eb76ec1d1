/*
 * Binds fragment_business2, whose root is a ScrollView, to nine final fields: an ImageView, a
 * RelativeLayout, a RecyclerView and six TextViews. Both inflate overloads route the inflated root
 * into bind. bind looks up every id in a fixed order and builds the binding only when all nine are
 * present.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FragmentBusiness2Binding implements ViewBinding {
  /**
   * Typed ScrollView; bind casts to it, so using this binding with a layout of another root type
   * fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Holds the RelativeLayout with id parent from the layout; it is not the container argument of
   * inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaEng;

  @NonNull
  public final TextView tvDbsx;

  @NonNull
  public final TextView tvShenhe;

  @NonNull
  public final TextView tvShenheNotify;

  @NonNull
  public final TextView tvTitle1;

  private FragmentBusiness2Binding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout parent, @NonNull RecyclerView recyclerView, @NonNull TextView tvArea,
      @NonNull TextView tvAreaEng, @NonNull TextView tvDbsx, @NonNull TextView tvShenhe,
      @NonNull TextView tvShenheNotify, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvAreaEng = tvAreaEng;
    this.tvDbsx = tvDbsx;
    this.tvShenhe = tvShenhe;
    this.tvShenheNotify = tvShenheNotify;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusiness2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusiness2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In this static method, parent is the caller's container argument, not the RelativeLayout
    // field. inflate still returns the layout's root because attachToRoot is false, and attaching
    // waits for the flag below.
    View root = inflater.inflate(R.layout.fragment_business2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusiness2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // Nine lookups run in field order; a layout missing both tv_shenhe and tv_title1 fails with
    // "tvShenhe", since the search stops at the first gap.
    missingId: {
      id = R.id.iv_bg;
      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.parent;
      missingId = "parent";
      // This local becomes the parent field through the constructor; its type must be
      // RelativeLayout or a subclass, or the assignment throws ClassCastException.
      RelativeLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_eng;
      missingId = "tvAreaEng";
      TextView tvAreaEng = rootView.findViewById(id);
      if (tvAreaEng == null) {
        break missingId;
      }

      id = R.id.tv_dbsx;
      missingId = "tvDbsx";
      TextView tvDbsx = rootView.findViewById(id);
      if (tvDbsx == null) {
        break missingId;
      }

      id = R.id.tv_shenhe;
      missingId = "tvShenhe";
      TextView tvShenhe = rootView.findViewById(id);
      if (tvShenhe == null) {
        break missingId;
      }

      id = R.id.tv_shenhe_notify;
      missingId = "tvShenheNotify";
      TextView tvShenheNotify = rootView.findViewById(id);
      if (tvShenheNotify == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      missingId = "tvTitle1";
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Argument order must follow the constructor's; six of the arguments are TextViews, so
      // swapping any two would compile but bind the wrong views.
      return new FragmentBusiness2Binding((ScrollView) rootView, ivBg, parent, recyclerView, tvArea,
          tvAreaEng, tvDbsx, tvShenhe, tvShenheNotify, tvTitle1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
