/*
 * A title bar view that inflates its layout into itself and closes the hosting activity when its
 * back icon is tapped.
 */
package com.fentador.qcdzhapp.utils.filechooseutil.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.fentador.qcdzhapp.databinding.LibBaseTitlebarLayoutBinding;

/**
 * The file chooser's title bar (lib_base_titlebar_layout); its back button closes the screen.
 */
public class CustomTitleBar extends FrameLayout {

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToParent true, the layout's views become children of this FrameLayout.
        LibBaseTitlebarLayoutBinding binding = LibBaseTitlebarLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivBack.setOnClickListener(v -> {
            // When the context is not an Activity, such as a wrapped context, a tap on the back
            // icon does nothing.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
