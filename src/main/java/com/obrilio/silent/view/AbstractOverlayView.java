/*
 * The hole relies on Path's default non-zero winding fill: the clockwise outer rectangle and a
 * counter-clockwise inner shape cancel, so the inner area stays unpainted. A clockwise inner shape
 * would be painted over like the rest.
 */
package com.obrilio.silent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 活体检测遮罩：整个视图变暗，只留下子类 buildPath 画出的区域（逆时针路径挖空）
 */
public abstract class AbstractOverlayView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public AbstractOverlayView(Context context) {
        this(context, null);
    }

    public AbstractOverlayView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public AbstractOverlayView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        // ARGB black with alpha 0xB3 (179 of 255), so the veil is about 70% opaque.
        mPaint.setColor(0xB3000000);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The path is reset first, so the shapes built for the previous size do not remain.
        mPath.reset();
        // Clockwise full-view rectangle; the subclass's counter-clockwise shape is added after it.
        mPath.addRect(0, 0, w, h, Path.Direction.CW);
        buildPath(mPath, w, h);
        // Redraws with the rebuilt path.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 添加检测区域的路径（逆时针）
     */
    protected abstract void buildPath(Path path, int width, int height);

    /**
     * 检测区域在视图中的位置
     */
    public abstract Rect getMaskBounds();
}
