/*
 * Debounced click handler for the reset control. DebouncingOnClickListener drops repeat clicks
 * before doClick forwards to the fragment's onFiltrosResetPressed.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetClickListener extends DebouncingOnClickListener {

    final FiltroProductosDialogFragment_ViewBinding binding;
    final FiltroProductosDialogFragment fragment;

    ResetClickListener(FiltroProductosDialogFragment_ViewBinding binding, FiltroProductosDialogFragment
            fragment) {

        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        // The view argument is ignored.
        fragment.onFiltrosResetPressed();
    }
}
