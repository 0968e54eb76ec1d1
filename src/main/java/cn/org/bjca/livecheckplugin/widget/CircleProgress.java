/*
 * Draws progress as a ring: a full circle in the unreached style, an arc from 0 degrees sized by
 * progress over max in the reached style, and the number in the middle. onMeasure fixes a square
 * size and recomputes radius and maxStrokeWidth, and onDraw uses both, so drawing depends on an
 * earlier measure.
 */
package cn.org.bjca.livecheckplugin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircleProgress extends BaseProgressView {

    private int radius = dp2px(30);

    private int maxStrokeWidth;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The reached stroke is 2.5 times the unreached stroke from BaseProgressView, so 4 becomes
        // 10. Radius is reset to 60 px, replacing the dp-based default until measuring.
        reachedStrokeWidth = (int) (2.5f * unreachedStrokeWidth);
        radius = 30 * 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {

        maxStrokeWidth = Math.max(reachedStrokeWidth, unreachedStrokeWidth);

        int exceptWidth = radius * 2 + maxStrokeWidth + getPaddingLeft()
                + getPaddingRight();

        int finalWidth = resolveSize(exceptWidth, widthMeasureSpec);
        int finalHeight = resolveSize(exceptWidth, heightMeasureSpec);

        // The smaller resolved side wins, and radius shrinks to fit inside it after padding and
        // the widest stroke. For example, 200 px with 10 px padding on each side and a 10 px
        // stroke gives radius 85.
        int finalSize = Math.min(finalWidth, finalHeight);
        // 减去左右padding
        radius = (finalSize - getPaddingLeft() - getPaddingRight()
                - maxStrokeWidth)
                / 2;
        setMeasuredDimension(finalSize, finalSize);
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        String text = getProgress() + "";
        float textWidth = paint.measureText(text);
        // ascent is negative, so this is minus half the text height. Subtracting it below moves
        // the baseline down and centres the digits vertically.
        float textHeight = (paint.descent() + paint.ascent()) / 2;
        canvas.save();
        // Shifting by half the widest stroke keeps the stroke's outer edge inside the padding.
        canvas.translate(getPaddingLeft() + maxStrokeWidth / 2, getPaddingTop()
                + maxStrokeWidth / 2);
        // 绘制背景圆

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(unreachedColor);
        paint.setStrokeWidth(unreachedStrokeWidth);
        canvas.drawCircle(radius, radius, radius, paint);

        // 画进度
        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedStrokeWidth);
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), 0, sweepAngle,
                false, paint);

        // 画文字
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff999999);
        canvas.drawText(text, radius - textWidth / 2, radius - textHeight, paint);
        canvas.restore();
    }

}
