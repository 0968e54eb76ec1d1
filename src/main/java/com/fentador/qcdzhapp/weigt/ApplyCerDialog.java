/*
 * Dialog fragment that only makes its dialog window background transparent and otherwise keeps the
 * base behaviour.
 */
package com.fentador.qcdzhapp.weigt;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ApplyCerDialog extends DialogFragment {


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Fully transparent ARGB colour, so only the content view's own drawing shows; the dialog
    // already exists when onCreateView runs.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }
}
