/*
 * Runs when a dialog button is pressed and acts like the apply button: it pops the back stack,
 * then calls apply on the fragment's listener if present.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {

    final FiltroProductosDialogFragment fragment;

    ConfirmDialogClickListener(FiltroProductosDialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {

        // The which argument is ignored, so any button routed here applies.
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        if (this.fragment.listener != null) {
            this.fragment.listener.apply();
        }
    }
}
