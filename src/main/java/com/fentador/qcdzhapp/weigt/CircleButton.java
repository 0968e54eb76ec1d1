/*
 * Draws a red disc with a white ring that fills clockwise from the top as recording time passes,
 * and turns taps into start and stop calls. A ValueAnimator running from 0 to 1 over duration
 * seconds drives progress. A non-null animator marks that recording is on, which also shrinks the
 * disc. stop() ends the animator, clears the ring and reports the elapsed whole seconds to the
 * listener.
 */
package com.fentador.qcdzhapp.weigt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The round record button: a tap starts (Listener.start) and a ring fills over the duration; a
 * second tap or the end of the duration stops (Listener.over with the seconds recorded).
 */
public class CircleButton extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Recording length in seconds, 10 unless setDuration is called before a tap. A recording
     * already running keeps its length.
     */
    private int duration = 10;
    private Listener listener;
    private ValueAnimator animator;
    private float progress;
    private long startTime;

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.RED);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        setOnClickListener(v -> {
            if (animator == null) {
                start();
            } else {
                stop();
            }
        });
    }

    public void setDuration(int seconds) {
        duration = seconds;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void start() {
        // Taken before listener.start, so the reported length counts from the tap.
        startTime = System.currentTimeMillis();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            // Reaching the end stops recording from within the update, just as a second tap would.
            if (progress >= 1f) {
                stop();
            }
        });
        if (listener != null) {
            listener.start();
        }
        animator.start();
    }

    private void stop() {
        if (animator == null) {
            return;
        }
        ValueAnimator running = animator;
        // Cleared before cancel so a repeated stop finds null and returns, giving at most one over
        // per start.
        animator = null;
        running.cancel();
        progress = 0f;
        invalidate();
        if (listener != null) {
            // Whole seconds, rounded down: stopping 7.6 s after the tap reports 7.
            listener.over((int) ((System.currentTimeMillis() - startTime) / 1000));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // Keeps the ring inside the view. A 200 px square with an 8 dp stroke at density 2 (16 px)
        // gives radius 84, and a disc of 50.4 while recording.
        float radius = Math.min(cx, cy) - stroke;
        canvas.drawCircle(cx, cy, animator == null ? radius : radius * 0.6f, circlePaint);
        if (progress > 0f) {
            ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(ringRect, -90f, 360f * progress, false, ringPaint);
        }
    }

    public interface Listener {
        void start();

        void over(int length);
    }
}
