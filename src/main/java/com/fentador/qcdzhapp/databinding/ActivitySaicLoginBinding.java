/*
 * Holds typed references to the views of the activity_saic_login layout, so callers skip repeated
 * lookups. An instance comes from inflate, which builds the layout and hands its root to bind, or
 * from calling bind directly on a view that is already inflated. bind finds all ten child views by
 * resource id before it calls the private constructor. If any lookup fails, no instance is made
 * and a NullPointerException names the missing field.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivitySaicLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final LinearLayout linearLayoutYszc;

  @NonNull
  public final AppCompatCheckBox radioYszc;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvYszc;

  private ActivitySaicLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CustomButton btnMsg, @NonNull CardView cardView, @NonNull EditText etName,
      @NonNull EditText etVer, @NonNull ImageView ivOriginal,
      @NonNull LinearLayout linearLayoutYszc, @NonNull AppCompatCheckBox radioYszc,
      @NonNull ScrollView scrollView, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.cardView = cardView;
    this.etName = etName;
    this.etVer = etVer;
    this.ivOriginal = ivOriginal;
    this.linearLayoutYszc = linearLayoutYszc;
    this.radioYszc = radioYszc;
    this.scrollView = scrollView;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaicLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams from, so layout_ attributes
    // on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaicLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make LayoutParams that suit parent
    // without adding the view; the adding is done by hand below.
    View root = inflater.inflate(R.layout.activity_saic_login, parent, false);
    // parent must be non-null when attachToParent is true. The root is added before bind runs, so
    // a failed lookup throws with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaicLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Each failed lookup breaks out to the throw below and skips the constructor. Lookups run in
    // alphabetical field order, so with both etName and etVer absent the message names etName.
    missingView: {
      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingView;
      }

      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingView;
      }

      missingId = "cardView";
      CardView cardView = rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingView;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingView;
      }

      missingId = "etVer";
      EditText etVer = rootView.findViewById(R.id.et_ver);
      if (etVer == null) {
        break missingView;
      }

      missingId = "ivOriginal";
      ImageView ivOriginal = rootView.findViewById(R.id.iv_original);
      if (ivOriginal == null) {
        break missingView;
      }

      missingId = "linearLayoutYszc";
      LinearLayout linearLayoutYszc = rootView.findViewById(R.id.linearLayout_yszc);
      if (linearLayoutYszc == null) {
        break missingView;
      }

      missingId = "radioYszc";
      AppCompatCheckBox radioYszc = rootView.findViewById(R.id.radio_yszc);
      if (radioYszc == null) {
        break missingView;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingView;
      }

      missingId = "tvYszc";
      TextView tvYszc = rootView.findViewById(R.id.tv_yszc);
      if (tvYszc == null) {
        break missingView;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ActivitySaicLoginBinding((ScrollView) rootView, btnLogin, btnMsg, cardView, etName,
          etVer, ivOriginal, linearLayoutYszc, radioYszc, scrollView, tvYszc);
    }
    // missingId holds the Java field name, not the resource id: a layout without btn_login yields
    // "Missing required view with ID: btnLogin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
