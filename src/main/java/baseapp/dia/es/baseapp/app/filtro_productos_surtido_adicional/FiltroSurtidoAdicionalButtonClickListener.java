/*
 * Butterknife click listener that forwards a button press to the dialog fragment's onClick. The
 * binding reference is stored but not read here.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltroSurtidoAdicionalButtonClickListener extends DebouncingOnClickListener {
  final FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding binding;
  final FiltroProductosSurtidoAdicionalDialogFragment fragment;

  FiltroSurtidoAdicionalButtonClickListener(FiltroProductosSurtidoAdicionalDialogFragment_ViewBinding binding,
      FiltroProductosSurtidoAdicionalDialogFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener reaches doClick only for taps it lets through, so taps that come too
   * close together run the fragment handler only once.
   */
  @Override public void doClick(View view) {
    fragment.onClick();
  }
}
