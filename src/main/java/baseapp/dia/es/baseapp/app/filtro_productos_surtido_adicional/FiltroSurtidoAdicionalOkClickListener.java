/*
 * Click handler for the OK view. It closes the filter screen by popping the activity's fragment
 * back stack, whichever view was clicked.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.view.View;

class FiltroSurtidoAdicionalOkClickListener implements View.OnClickListener {
  final FiltroProductosSurtidoAdicionalDialogFragment fragment;

  FiltroSurtidoAdicionalOkClickListener(FiltroProductosSurtidoAdicionalDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View v) {
    fragment.getActivity().getSupportFragmentManager().popBackStack();
  }
}
