package baseapp.dia.es.baseapp.app.utils.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * This recycler view has direct relation with the CustomNestedScrollView and
 * only exists to allow that component to know if the list is at the top
 */
public class CustomNestedRecyclerView extends RecyclerView {

    public CustomNestedRecyclerView(Context context) {
        super(context);
    }

    public CustomNestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An empty list counts as at the top. Both checks are needed: position 0 alone may be partly
     * scrolled off, and top 0 alone may belong to a later item.
     */
    public boolean isAtTop() {
        if (getChildCount() == 0) return true;
        // Needs a LinearLayoutManager or one of its subclasses. Any other manager throws
        // ClassCastException.
        return getChildAt(0).getTop() == 0 && ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() == 0;
    }
}
