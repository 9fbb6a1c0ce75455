package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the filter action that forwards to the fragment's onClick.
 * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
 */
class FiltroClickListener extends DebouncingOnClickListener {

    final FiltroProductosDialogFragment_ViewBinding binding;
    final FiltroProductosDialogFragment fragment;

    FiltroClickListener(FiltroProductosDialogFragment_ViewBinding binding, FiltroProductosDialogFragment fragment) {

        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {

        // The clicked view is ignored, so every view bound to this listener triggers the same
        // action.
        fragment.onClick();
    }
}
