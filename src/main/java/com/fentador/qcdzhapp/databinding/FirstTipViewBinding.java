/*
 * Binds the first_tip_view layout, whose root is a RelativeLayout, to eleven final fields: three
 * EditTexts, four TextViews, two LinearLayouts, a Button and an ImageView. The inflate overloads
 * and bind share one path: inflation produces the root, and bind walks the ids in a fixed order.
 * The views are stored only once all eleven have been found.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class FirstTipViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the cast in bind is what guarantees that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etvIdCardNumber;

  @NonNull
  public final EditText etvPhone;

  @NonNull
  public final EditText etvUserName;

  @NonNull
  public final TextView stepTipTxt;

  @NonNull
  public final LinearLayout stepTitle;

  @NonNull
  public final LinearLayout tipText;

  @NonNull
  public final Button toStepFirst;

  @NonNull
  public final TextView tvAtyLoginMm;

  @NonNull
  public final TextView tvAtyLoginSjh;

  @NonNull
  public final TextView tvAtyPhone;

  @NonNull
  public final ImageView userLogoImg;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private FirstTipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etvIdCardNumber, @NonNull EditText etvPhone,
      @NonNull EditText etvUserName, @NonNull TextView stepTipTxt, @NonNull LinearLayout stepTitle,
      @NonNull LinearLayout tipText, @NonNull Button toStepFirst, @NonNull TextView tvAtyLoginMm,
      @NonNull TextView tvAtyLoginSjh, @NonNull TextView tvAtyPhone,
      @NonNull ImageView userLogoImg) {
    this.rootView = rootView;
    this.etvIdCardNumber = etvIdCardNumber;
    this.etvPhone = etvPhone;
    this.etvUserName = etvUserName;
    this.stepTipTxt = stepTipTxt;
    this.stepTitle = stepTitle;
    this.tipText = tipText;
    this.toStepFirst = toStepFirst;
    this.tvAtyLoginMm = tvAtyLoginMm;
    this.tvAtyLoginSjh = tvAtyLoginSjh;
    this.tvAtyPhone = tvAtyPhone;
    this.userLogoImg = userLogoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's root, which bind needs;
    // attaching to parent, which must then be non-null, happens separately below.
    View root = inflater.inflate(R.layout.first_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstTipViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    // The label lets any failed lookup skip the constructor call and go straight to the throw.
    // With eleven lookups, a layout missing only user_logo_img still runs the ten earlier searches
    // before failing with "userLogoImg".
    missingId: {
      id = R.id.etv_idCardNumber;
      missingId = "etvIdCardNumber";
      EditText etvIdCardNumber = rootView.findViewById(id);
      if (etvIdCardNumber == null) {
        break missingId;
      }

      id = R.id.etv_phone;
      missingId = "etvPhone";
      EditText etvPhone = rootView.findViewById(id);
      if (etvPhone == null) {
        break missingId;
      }

      id = R.id.etv_userName;
      missingId = "etvUserName";
      EditText etvUserName = rootView.findViewById(id);
      if (etvUserName == null) {
        break missingId;
      }

      // Resource ids here mix styles, such as stepTip_txt and to_Step_First, while missingId
      // always holds the camel-case field name. Error messages therefore name the Java field, not
      // the XML id.
      id = R.id.stepTip_txt;
      missingId = "stepTipTxt";
      TextView stepTipTxt = rootView.findViewById(id);
      if (stepTipTxt == null) {
        break missingId;
      }

      id = R.id.step_title;
      missingId = "stepTitle";
      LinearLayout stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.tipText;
      missingId = "tipText";
      LinearLayout tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.to_Step_First;
      missingId = "toStepFirst";
      Button toStepFirst = rootView.findViewById(id);
      if (toStepFirst == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_mm;
      missingId = "tvAtyLoginMm";
      TextView tvAtyLoginMm = rootView.findViewById(id);
      if (tvAtyLoginMm == null) {
        break missingId;
      }

      id = R.id.tv_aty_login_sjh;
      missingId = "tvAtyLoginSjh";
      TextView tvAtyLoginSjh = rootView.findViewById(id);
      if (tvAtyLoginSjh == null) {
        break missingId;
      }

      id = R.id.tv_aty_phone;
      missingId = "tvAtyPhone";
      TextView tvAtyPhone = rootView.findViewById(id);
      if (tvAtyPhone == null) {
        break missingId;
      }

      id = R.id.user_logo_img;
      missingId = "userLogoImg";
      ImageView userLogoImg = rootView.findViewById(id);
      if (userLogoImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. etvIdCardNumber, etvPhone and
      // etvUserName are all EditText, and three of the TextViews share a type too, so a swap would
      // compile but bind the wrong views.
      return new FirstTipViewBinding((RelativeLayout) rootView, etvIdCardNumber, etvPhone,
          etvUserName, stepTipTxt, stepTitle, tipText, toStepFirst, tvAtyLoginMm, tvAtyLoginSjh,
          tvAtyPhone, userLogoImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
