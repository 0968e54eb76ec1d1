/*
 * A button that, when startCountDown is called, disables itself and counts down from 60 seconds
 * using the zsgs_count_down text, then restores its earlier text and enables itself again. A
 * non-null timer marks a running countdown.
 */
package com.fentador.qcdzhapp.weigt;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.fentador.qcdzhapp.R;

/**
 * The "get SMS code" button: startCountDown() disables it for a minute, showing the seconds left,
 * then gives back its own text.
 */
public class CustomButton extends AppCompatButton {
    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDown() {
        // A restart during a countdown replaces the timer but keeps the text saved on the first
        // start, not the countdown text now shown.
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,001 ms left shows 60 and 1 ms left shows 1.
                setText(getContext().getString(R.string.zsgs_count_down, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further ticks once the button leaves the window.
        if (timer != null) {
            timer.cancel();
        }
    }
}
