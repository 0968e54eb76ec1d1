/*
 * Exposes the fifteen required views of the activity_login_henan layout, whose root is a
 * ScrollView, as final fields of one object. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves each id beneath the given root in a fixed order and builds the
 * object only when all fifteen exist; otherwise it throws naming the first absent view. Callers
 * read the fields directly after creation, and getRoot gives the view to install as content or add
 * to a container.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

/**
 * All fields are filled once by the private constructor, which only bind calls, so a reference
 * obtained from this class never changes for the binding's lifetime.
 */
public final class ActivityLoginHenanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVer;

  @NonNull
  public final LinearLayout linearLayoutYszc;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final AppCompatCheckBox radioYszc;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvYszc;

  @NonNull
  public final TextView tvZongju;

  /**
   * The parameters must stay in the same order as the argument list in bind, because several share
   * a type. Swapping two LinearLayout or TextView arguments would compile but wire the wrong views
   * to the fields.
   */
  private ActivityLoginHenanBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull CustomButton btnMsg, @NonNull Button btnRegister, @NonNull EditText etName,
      @NonNull EditText etVer, @NonNull LinearLayout linearLayoutYszc, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout llThirdLogin,
      @NonNull AppCompatCheckBox radioYszc, @NonNull ScrollView scrollView,
      @NonNull TextView tvAlipay, @NonNull TextView tvChange, @NonNull TextView tvYszc,
      @NonNull TextView tvZongju) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMsg = btnMsg;
    this.btnRegister = btnRegister;
    this.etName = etName;
    this.etVer = etVer;
    this.linearLayoutYszc = linearLayoutYszc;
    this.llCode = llCode;
    this.llRegister = llRegister;
    this.llThirdLogin = llThirdLogin;
    this.radioYszc = radioYszc;
    this.scrollView = scrollView;
    this.tvAlipay = tvAlipay;
    this.tvChange = tvChange;
    this.tvYszc = tvYszc;
    this.tvZongju = tvZongju;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, so calling getRoot repeatedly never inflates
    // or searches again.
    return rootView;
  }

  @NonNull
  public static ActivityLoginHenanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHenanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks; the parent only supplies layout params.
    // Real attachment happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_henan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHenanBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup sets missingId before searching, so a break leaves it naming the view that
    // failed. If ll_code were absent, the search would stop there and the later ids, down to
    // tv_zongju, would never be looked up.
    missingId: {
      missingId = "btnLogin";
      Button btnLogin = rootView.findViewById(R.id.btn_login);
      if (btnLogin == null) {
        break missingId;
      }

      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnRegister";
      Button btnRegister = rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etVer";
      EditText etVer = rootView.findViewById(R.id.et_ver);
      if (etVer == null) {
        break missingId;
      }

      missingId = "linearLayoutYszc";
      LinearLayout linearLayoutYszc = rootView.findViewById(R.id.linearLayout_yszc);
      if (linearLayoutYszc == null) {
        break missingId;
      }

      missingId = "llCode";
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      missingId = "llRegister";
      LinearLayout llRegister = rootView.findViewById(R.id.ll_register);
      if (llRegister == null) {
        break missingId;
      }

      missingId = "llThirdLogin";
      LinearLayout llThirdLogin = rootView.findViewById(R.id.ll_thirdLogin);
      if (llThirdLogin == null) {
        break missingId;
      }

      missingId = "radioYszc";
      AppCompatCheckBox radioYszc = rootView.findViewById(R.id.radio_yszc);
      if (radioYszc == null) {
        break missingId;
      }

      missingId = "scrollView";
      // findViewById also tests the view it is called on. If the root itself carries scroll_view,
      // this field and rootView refer to the same object.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tvAlipay";
      TextView tvAlipay = rootView.findViewById(R.id.tv_alipay);
      if (tvAlipay == null) {
        break missingId;
      }

      missingId = "tvChange";
      TextView tvChange = rootView.findViewById(R.id.tv_change);
      if (tvChange == null) {
        break missingId;
      }

      missingId = "tvYszc";
      TextView tvYszc = rootView.findViewById(R.id.tv_yszc);
      if (tvYszc == null) {
        break missingId;
      }

      missingId = "tvZongju";
      TextView tvZongju = rootView.findViewById(R.id.tv_zongju);
      if (tvZongju == null) {
        break missingId;
      }

      // The constructor runs only when every field has a view. The cast to ScrollView throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityLoginHenanBinding((ScrollView) rootView, btnLogin, btnMsg, btnRegister,
          etName, etVer, linearLayoutYszc, llCode, llRegister, llThirdLogin, radioYszc, scrollView,
          tvAlipay, tvChange, tvYszc, tvZongju);
    }
    // Reached only by a break, so missingId is always one of the fifteen names assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
