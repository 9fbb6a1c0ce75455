/*
 * Closes the activity on click. setResult runs before finish, so the caller receives result code 5
 * instead of the default.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DetalleProductoActivity activity;
    CloseClickListener(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(5);
        activity.finish();
    }
}
