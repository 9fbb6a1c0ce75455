/*
 * Sends a click to the activity's onBackPressed, so this view behaves like the system back key.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final DetalleProductoActivity activity;
    BackClickListener(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
