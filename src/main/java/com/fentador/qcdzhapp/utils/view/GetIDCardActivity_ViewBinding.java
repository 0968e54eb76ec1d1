/*
 * Wires GetIDCardActivity to its layout: the constructor looks up the camera view into the
 * activity's cameraView field and attaches a debounced click listener to photo_view that calls
 * onViewClicked, and unbind() undoes both.
 */
package com.fentador.qcdzhapp.utils.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentador.qcdzhapp.R;
import com.fentador.qcdzhapp.weigt.CameraView;

public class GetIDCardActivity_ViewBinding implements Unbinder {
  private GetIDCardActivity target;

  private View photoView;

  public GetIDCardActivity_ViewBinding(GetIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetIDCardActivity_ViewBinding(final GetIDCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so a layout without these views
    // fails at bind time.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.photo_view, "method 'onViewClicked'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GetIDCardActivity target = this.target;
    // The target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;

    photoView.setOnClickListener(null);
    photoView = null;
  }
}
