/*
 * ViewPager that ignores swipes until setScrollEnabled(true) is called. When built from
 * attributes, its page changes animate through an AccelerateScroller put in by reflection.
 */
package cn.org.bjca.livecheckplugin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);


        try {
            // Replaces ViewPager's private mScroller field. If the field can't be found or set,
            // the exception is printed and the default scroller stays.
            Field ms = ViewPager.class.getDeclaredField("mScroller");
            ms.setAccessible(true);
            ms.set(this, new AccelerateScroller(this.getContext(), new AccelerateInterpolator()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling off, the short-circuit skips the superclass, so touches are neither
        // consumed nor intercepted and child views still receive them.
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
