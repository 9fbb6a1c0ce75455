package baseapp.dia.es.baseapp.app.utils.view;

import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * This behavior is responsible for moving the attached view upwards. This is used to
 * prevent a SnackBar that is running from overlapping it
 */
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * setTranslationY exists only from API 11, so older devices never register the dependency.
     */
    private static final boolean isSupported = Build.VERSION.SDK_INT >= 11;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isSupported && dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Lifts the child by the visible part of the snackbar. For example, height 120 and
        // translation 0 give -120, and translation 120 gives 0. The min keeps the child from ever
        // moving down.
        child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

}
