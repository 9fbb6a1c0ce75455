package baseapp.dia.es.baseapp.app.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * This component behaves different when it comes it is at the bottom to be able to
 * do natural/organic scrolling up/down depending on the user input
 */
public class CustomNestedScrollView extends ScrollView {

    /**
     * Set only on ACTION_DOWN. MOVE events measure from it.
     */
    private float initialTouchY;

    /**
     * The amount of pixels a touch event must move before the system will
     * intercept the event for scrolling.
     */
    private int touchSlop;

    /**
     * If this gets true, this wants to steal the whole touch event stream
     */
    private boolean isDragging;

    /**
     * The custom recyclerview that is inside of this component
     */
    private CustomNestedRecyclerView recyclerView;

    public CustomNestedScrollView(Context context) {
        super(context);
        initTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTouchSlop();
    }

    private void initTouchSlop() {
         touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_MOVE:
                //Check if we are dragging to intercept the event from
                //the very beginning, and steal it
                if ((event.getY() - initialTouchY) > touchSlop) {
                    // Only downward movement counts. For example, with a slop of 24 px and a down
                    // event at y 100, a move to y 125 sets the flag, but a move to y 124 or any
                    // upward move does not.
                    isDragging = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                initialTouchY = event.getY();
                if ((event.getY() - initialTouchY) > touchSlop) {
                    isDragging = true;
                }
                break;
        }
        //We reset is dragging if we up or cancelled
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            isDragging = false;
        }

        //When the scroll is at the bottom and the list is not being dragged down from its top,
        //a move is left to the children instead of being intercepted
        View v = this.getChildAt(this.getChildCount() - 1);
        // diff is 0 when the last child's bottom meets the visible bottom, meaning the view is
        // scrolled fully down. The view needs at least one child here.
        int diff = (v.getBottom() - (this.getHeight() + this.getScrollY()));
        // isAtTop runs only while isDragging is true, so the list reference must be set before a
        // downward drag passes touchSlop.
        if (!(isDragging && recyclerView.isAtTop()) && (diff == 0) && event.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // After this view intercepts, the rest of the gesture arrives here and not in
        // onInterceptTouchEvent. The flag must therefore also be cleared here, or it would carry
        // into the next gesture.
        int action = ev.getActionMasked();
        //Reset the dragging flag when the gesture ends
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            isDragging = false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Must be set before the first drag that passes touchSlop while scrolled to the bottom.
     */
    public void setListViewReference(CustomNestedRecyclerView list) {
        this.recyclerView = list;
    }

}
