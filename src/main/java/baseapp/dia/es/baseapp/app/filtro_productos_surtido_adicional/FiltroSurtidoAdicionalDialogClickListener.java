/*
 * Closes the filter screen when a dialog button is pressed, by popping the back stack of the
 * hosting activity's fragment manager.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.content.DialogInterface;

class FiltroSurtidoAdicionalDialogClickListener implements DialogInterface.OnClickListener {
  final FiltroProductosSurtidoAdicionalDialogFragment fragment;

  FiltroSurtidoAdicionalDialogClickListener(FiltroProductosSurtidoAdicionalDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The which argument is ignored, so every dialog button has the same effect.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.getActivity().getSupportFragmentManager().popBackStack();
  }
}
