/*
 * Stand-in for me.crosswall.lib.coverflow.core.PagerContainer (the Android-Coverflow library),
 * because no registry here serves it. It holds the ViewPager, lets the pages beside the current one
 * draw outside the pager, and passes touches on its whole area to the pager.
 */
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PagerContainer extends FrameLayout {

    public PagerContainer(Context context) {
        this(context, null);
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getChildCount() == 0) return super.onTouchEvent(event);
        View pager = getChildAt(0);
        event.offsetLocation(-pager.getLeft(), -pager.getTop());
        return pager.dispatchTouchEvent(event);
    }
}
