/*
 * Draws the liveness mask as a rectangle inset 10% from each edge of the view and reports its
 * integer bounds, which the activity maps into camera coordinates to crop frames.
 */
package com.obrilio.silent.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * 静默活体检测 自定义矩形绘制类
 */
public class SilentLivenessOverlayView extends AbstractOverlayView {

    private RectF mRectF = new RectF();

    public SilentLivenessOverlayView(Context context) {
        super(context);
    }

    public SilentLivenessOverlayView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public SilentLivenessOverlayView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    /**
     * Keeps the rectangle in mRectF for getMaskBounds; for a 1000×2000 view it runs from 100,200
     * to 900,1800.
     */
    @Override
    protected void buildPath(Path path, int width, int height) {
        //设置位置
        mRectF.set(width * 0.1f, height * 0.1f, width * 0.9f, height * 0.9f);
        path.addRect(mRectF, Path.Direction.CCW);
    }

    @Override
    public Rect getMaskBounds() {
        Rect rect = new Rect();
        // Rounds each edge to the nearest int; before buildPath has run, mRectF is empty and all
        // bounds are 0.
        mRectF.round(rect);
        return rect;
    }
}
