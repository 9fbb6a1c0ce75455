package baseapp.dia.es.baseapp.app.utils.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * This layout exists only to be able to move upwards in case there is a
 * SnackBar being run. It attaches a MoveUpwardBehavior to itself.
 */
public class CustomLinearLayoutWithUpwardBehavior extends LinearLayout implements CoordinatorLayout.AttachedBehavior {
    public CustomLinearLayoutWithUpwardBehavior(Context context) {
        super(context);
    }

    public CustomLinearLayoutWithUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayoutWithUpwardBehavior(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * CoordinatorLayout asks for this behavior when the view is its child. Each call builds a new
     * MoveUpwardBehavior, so no behavior state is shared between layouts.
     */
    @Override
    public CoordinatorLayout.Behavior getBehavior() {
        return new MoveUpwardBehavior();
    }
}
