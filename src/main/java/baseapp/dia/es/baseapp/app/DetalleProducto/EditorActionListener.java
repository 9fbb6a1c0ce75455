/*
 * Forwards editor actions to the activity's onEditorAction, passing only the action id and the key
 * event. The activity's return value tells the text view whether the action was consumed.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final DetalleProductoActivity_ViewBinding binding;
    final DetalleProductoActivity activity;

    EditorActionListener(DetalleProductoActivity_ViewBinding binding, DetalleProductoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return activity.onEditorAction(p1, p2);
    }
}
