/*
 * A FrameLayout that passes window insets to every child instead of stopping at the first child
 * that consumes them. It also asks for insets again whenever a child is added through the
 * single-argument addView.
 */
package com.fentador.qcdzhapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class MyFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null, 0, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        0,
        0
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }


    override fun addView(child: View?) {
        super.addView(child)
        // Only this addView overload asks for insets again; the other overloads do not.
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var result_insets = (super.dispatchApplyWindowInsets(insets))
        // If the normal dispatch has already consumed the insets, the children are not sent them
        // again.
        if (!result_insets.isConsumed) {
            // every child gets the original insets
            for (i in 0 until childCount)
                // The returned insets are whatever the last child returns.
                result_insets = (getChildAt(i).dispatchApplyWindowInsets(insets))
        }
        return result_insets
    }
}
