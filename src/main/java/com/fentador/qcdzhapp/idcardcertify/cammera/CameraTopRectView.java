package com.fentador.qcdzhapp.idcardcertify.cammera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide frame over the camera preview: the area outside it is darkened. Types 0 and 1 (ID card
 * front and back) and 3 (other cards) are card-shaped; type 2 (holding the card) is a taller frame.
 * getRect* give the frame in this view's pixels.
 */
public class CameraTopRectView extends View {
    /** Width to height of an ID card (85.6 mm x 54 mm). */
    private static final float CARD_RATIO = 85.6f / 54f;
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * 0 (card-shaped) until setCammerTopType is called.
     */
    private int type;

    public CameraTopRectView(Context context) {
        this(context, null);
    }

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setCammerTopType(int type) {
        this.type = type;
        // Before the first layout w and h are 0 and the frame is empty. onSizeChanged lays it out
        // again.
        layoutFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(w, h);
    }

    private void layoutFrame(int w, int h) {
        // The frame is 85% of the width. Card types use the card ratio, and type 2 is 1.25 times
        // as tall as it is wide. Height is capped at 85% of the view height. For a 1080 px width:
        // 918 wide, 579 tall for a card, 1147 for type 2.
        int frameWidth = (int) (w * 0.85f);
        int frameHeight = type == 2 ? (int) (frameWidth * 1.25f) : (int) (frameWidth / CARD_RATIO);
        frameHeight = Math.min(frameHeight, (int) (h * 0.85f));
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    public int getRectLeft() {
        return frame.left;
    }

    public int getRectTop() {
        return frame.top;
    }

    public int getRectRight() {
        return frame.right;
    }

    public int getRectBottom() {
        return frame.bottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Four mask rectangles around the frame leave its inside clear, and the white outline is
        // drawn last.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
