/*
 * When the keyboard's Done action fires, asks the detail layout for focus so the editing field
 * gives it up.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionFocusListener implements TextView.OnEditorActionListener {
    final DetalleProductoActivity activity;
    EditorActionFocusListener(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.llDetalle.requestFocus();
        }
        // Returning false leaves the event unconsumed, so the editor's default Done handling still
        // runs.
        return false;
    }
}
