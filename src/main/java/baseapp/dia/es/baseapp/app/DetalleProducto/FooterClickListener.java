/*
 * Debounced click handler for the go-basket button that calls the activity's onClickFooter.
 * doClick runs only for clicks the base class lets through, not for rapid repeats.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FooterClickListener extends DebouncingOnClickListener {
    final DetalleProductoActivity_ViewBinding binding;
    final DetalleProductoActivity activity;

    FooterClickListener(DetalleProductoActivity_ViewBinding binding, DetalleProductoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClickFooter();
    }
}
