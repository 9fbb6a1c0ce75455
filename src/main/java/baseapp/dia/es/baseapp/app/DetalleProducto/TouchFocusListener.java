/*
 * On any touch of its view, moves focus from the quantity field to the detail layout. Returning
 * false lets the touch still reach the view's normal handling.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.MotionEvent;
import android.view.View;

class TouchFocusListener implements View.OnTouchListener {
    final DetalleProductoActivity activity;
    TouchFocusListener(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.cantidad.hasFocus()) {
            activity.llDetalle.requestFocus();
        }
        return false;
    }
}
