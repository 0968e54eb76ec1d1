/*
 * Binds the hand_sign_preview layout: a FrameLayout root with one FrameLayout child whose ID is
 * container. inflate builds the tree and hands it to bind. bind resolves the child by ID and
 * returns the binding, or throws if the child is absent.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentador.qcdzhapp.R;

public final class HandSignPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the container ID. Callers use it as the FrameLayout child, separate from the root
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout container;

  private HandSignPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HandSignPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HandSignPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.hand_sign_preview, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HandSignPreviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "container";
      // findViewById also matches the root itself, so if the root FrameLayout carries the
      // container ID, container and the root are the same object.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new HandSignPreviewBinding((FrameLayout) rootView, container);
    }
    // With only one lookup, the message here can only name "container".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
