/*
 * Debounced click handler for the minus button that passes the clicked view to the activity's
 * onClickMenos. Repeated taps inside the debounce window are dropped.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MinusClickListener extends DebouncingOnClickListener {
    final DetalleProductoActivity_ViewBinding binding;
    final DetalleProductoActivity activity;

    MinusClickListener(DetalleProductoActivity_ViewBinding binding, DetalleProductoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClickMenos(v);
    }
}
