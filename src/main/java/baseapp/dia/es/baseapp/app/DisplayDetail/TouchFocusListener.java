/*
 * On any touch of the view it is attached to, moves focus from the quantity field to the root
 * container if the field holds it; returning false leaves the touch unconsumed.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {

    final DisplayDetailActivity activity;

    TouchFocusListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.etDisplayCantidad.hasFocus()) {
            activity.rlContainer.requestFocus();
        }
        return false;
    }
}
