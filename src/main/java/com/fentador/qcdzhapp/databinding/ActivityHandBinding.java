/*
 * Binds the layout for a handwriting screen: three buttons and a HandWriteView inside a
 * LinearLayout root. The inflate overloads inflate activity_hand and pass the tree to bind. bind
 * resolves the four children in order and builds the holder only if none is missing.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.HandWriteView;

public final class ActivityHandBinding implements ViewBinding {
  /**
   * Comes from casting the view handed to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final HandWriteView handView;

  private ActivityHandBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull HandWriteView handView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.handView = handView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches separately when asked. With attachToParent true, parent
    // cannot be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      missingId = "btnReset";
      Button btnReset = (Button) rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.hand_view;
      missingId = "handView";
      // Cast to HandWriteView. A different view type under hand_view throws ClassCastException
      // here rather than the missing-view error.
      HandWriteView handView = (HandWriteView) rootView.findViewById(id);
      if (handView == null) {
        break missingId;
      }

      return new ActivityHandBinding((LinearLayout) rootView, btnCancel, btnReset, btnSave,
          handView);
    }
    // Example: with btn_save absent, btnCancel and btnReset resolve, the break leaves missingId as
    // btnSave, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
