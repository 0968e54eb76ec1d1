package cn.org.bjca.livecheckplugin.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar that its subclasses draw themselves: the stroke widths and colours of
 * the reached and unreached parts, and the paint to draw them with.
 */
public class BaseProgressView extends ProgressBar {
    protected final Paint paint = new Paint();
    protected int reachedColor = 0xFF2F8DF4;
    protected int unreachedColor = 0xFFD8D8D8;
    /**
     * Field initialisers run after the super constructor, so resources are ready. 2 dp at density
     * 1.5 gives 3 px; the cast truncates.
     */
    protected int reachedStrokeWidth = dp2px(2);
    protected int unreachedStrokeWidth = dp2px(2);

    public BaseProgressView(Context context, AttributeSet attrs) {
        // The horizontal style is the default even when the layout sets none.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    protected int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
