package cn.org.bjca.livecheckplugin.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The page scroller NoScrollViewPager puts in place of ViewPager's own: it moves pages with the
 * interpolator it is given.
 */
public class AccelerateScroller extends Scroller {

    public AccelerateScroller(Context context, Interpolator interpolator) {
        // All scrolling is Scroller's; only the given interpolator shapes the page moves.
        super(context, interpolator);
    }
}
