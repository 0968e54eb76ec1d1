/*
 * Wraps the activity_nn_tencent layout so its four required views, a message button, a next button
 * and two text inputs, are reachable as final fields. inflate produces the view tree and passes it
 * to bind. bind resolves the ids in order and returns a binding only when none is missing;
 * otherwise it throws a NullPointerException naming the absent view.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CustomButton;

public final class ActivityNnTencentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnMsg;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVer;

  private ActivityNnTencentBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnMsg,
      @NonNull Button btnNext, @NonNull EditText etName, @NonNull EditText etVer) {
    this.rootView = rootView;
    this.btnMsg = btnMsg;
    this.btnNext = btnNext;
    this.etName = etName;
    this.etVer = etVer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNnTencentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNnTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's layout params here. attachToParent=true needs a non-null
    // parent, because attachment is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_nn_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNnTencentBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The first failed lookup breaks out with missingId already set to that view's field name. For
    // example, a missing btn_next gives "Missing required view with ID: btnNext", and et_name and
    // et_ver are skipped.
    missingId: {
      missingId = "btnMsg";
      CustomButton btnMsg = rootView.findViewById(R.id.btn_msg);
      if (btnMsg == null) {
        break missingId;
      }

      missingId = "btnNext";
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // lookups have passed.
      return new ActivityNnTencentBinding((LinearLayout) rootView, btnMsg, btnNext, etName, etVer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
