/*
 * Binds the dialog_pin layout, a LinearLayout root with an EditText and two buttons, to final
 * public fields. Inflating goes through bind just as passing an already inflated view does. Either
 * way, a binding exists only if all three views were found.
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

public final class DialogPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNum;

  private DialogPinBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull EditText etNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etNum = etNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pin, parent, false);
    if (attachToParent) {
      // The root is added as parent's last child, after layout parameters were already taken from
      // parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingId;
    missingId: {
      // btn_cancel is also looked up by the dialog_info binding, but findViewById searches only
      // rootView and its descendants, so each binding finds the copy in its own tree.
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      missingId = "btnSubmit";
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_num;
      missingId = "etNum";
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      // Fields are set only here, after every lookup passed, so no instance holds a null view.
      return new DialogPinBinding((LinearLayout) rootView, btnCancel, btnSubmit, etNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
