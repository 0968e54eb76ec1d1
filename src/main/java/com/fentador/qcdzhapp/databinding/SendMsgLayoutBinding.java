/*
 * Binds the send_msg_layout layout: a LinearLayout root with an EditText and a TextView. Their
 * IDs, sendMsgDialogCaptchaCode and sendMsgDialogText, are written in camel case and match the
 * field names. inflate builds the tree and calls bind, which fetches the edit text first and the
 * text view second and builds the binding only when both exist.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

/**
 * 内容简介：短信验证码弹出框的viewbinding
 */
public final class SendMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText sendMsgDialogCaptchaCode;

  @NonNull
  public final TextView sendMsgDialogText;

  private SendMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText sendMsgDialogCaptchaCode, @NonNull TextView sendMsgDialogText) {
    this.rootView = rootView;
    this.sendMsgDialogCaptchaCode = sendMsgDialogCaptchaCode;
    this.sendMsgDialogText = sendMsgDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters; addView below runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.send_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendMsgLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up
    String missingId;
    // missingId is set before each lookup, so a missing sendMsgDialogText yields "Missing required
    // view with ID: sendMsgDialogText".
    missingId: {
      missingId = "sendMsgDialogCaptchaCode";
      EditText sendMsgDialogCaptchaCode = rootView.findViewById(R.id.sendMsgDialogCaptchaCode);
      if (sendMsgDialogCaptchaCode == null) {
        break missingId;
      }

      missingId = "sendMsgDialogText";
      TextView sendMsgDialogText = rootView.findViewById(R.id.sendMsgDialogText);
      if (sendMsgDialogText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new SendMsgLayoutBinding((LinearLayout) rootView, sendMsgDialogCaptchaCode,
          sendMsgDialogText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
