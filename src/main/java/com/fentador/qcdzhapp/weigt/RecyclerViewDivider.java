/*
 * Adds divider lines to a RecyclerView. getItemOffsets reserves a strip of thickness pixels below
 * each item, to its right, or both, and onDraw paints each visible child's strip into that space.
 * Mode 0 gives the bottom strip, mode 1 the right strip and mode 2 both; any other mode gives
 * neither. Instances come only from Builder.create, which copies the mode, colour and thickness
 * once, so a built divider never changes.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the items of a RecyclerView: mode 0 below each item, 1 right of each item, 2 both
 * (a grid).
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final int mode;
    private final int thickness;
    private final Paint paint = new Paint();

    private RecyclerViewDivider(Builder builder) {
        mode = builder.mode;
        thickness = builder.thickness;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean below() {
        return mode == 0 || mode == 2;
    }

    private boolean right() {
        return mode == 1 || mode == 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Left and top stay 0, so only the trailing sides grow: in mode 2 with thickness 1, each
        // item gets 1 px on the right and 1 px below.
        outRect.set(0, 0, right() ? thickness : 0, below() ? thickness : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (below()) {
                // When the right strip also exists, the bottom strip runs thickness further right
                // so it fills the corner square where the two strips meet. Otherwise a
                // thickness-by-thickness gap would show at every cell corner.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + (right() ? thickness : 0),
                        child.getBottom() + thickness, paint);
            }
            if (right()) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + thickness, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private int mode;
        /**
         * Defaults when a setter is not called: light grey, 1 px, and mode 0 (the int default),
         * which means bottom lines only.
         */
        private int color = Color.LTGRAY;
        private int thickness = 1;

        public Builder(Context context) {
        }

        public Builder mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder color(String color) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad colour fails here, while the divider is being built.
            this.color = Color.parseColor(color);
            return this;
        }

        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public RecyclerViewDivider create() {
            return new RecyclerViewDivider(this);
        }
    }
}
