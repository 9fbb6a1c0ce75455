/*
 * Debounced Butterknife click listener whose only action is to call the dialog fragment's
 * resetFilters. The binding reference is stored but not used.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltroSurtidoAdicionalResetClickListener extends DebouncingOnClickListener {
  final FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding binding;
  final FiltroProductosSurtidoAdicionalDialogFragment fragment;

  FiltroSurtidoAdicionalResetClickListener(FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding binding,
      FiltroProductosSurtidoAdicionalDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Debouncing drops taps that come too close together, so a quick burst of taps resets the
   * filters once.
   */
  @Override public void doClick(View view) {
    fragment.resetFilters();
  }
}
