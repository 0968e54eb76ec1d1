/*
 * Binds the dialog_edit layout, whose root must be a LinearLayout: inflate builds the tree, and
 * bind finds the btn_cancel and btn_submit buttons and the et_num text field, then hands them to
 * the private constructor.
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

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNum;

  /**
   * btnCancel and btnSubmit share the Button type, so swapping their positions here or in the call
   * from bind would still compile but bind each field to the other view.
   */
  private DialogEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a non-null parent only supplies layout parameters; when
    // attachToParent is true the root is added next and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // The first null lookup breaks to the throw; a layout missing only et_num yields "Missing
    // required view with ID: etNum".
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnSubmit";
      Button btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      missingId = "etNum";
      EditText etNum = (EditText) rootView.findViewById(R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      return new DialogEditBinding((LinearLayout) rootView, btnCancel, btnSubmit, etNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
