/*
 * Closes the filter dialog by popping the activity's fragment back stack, then asks the fragment's
 * listener, if one is set, to apply.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;

class ApplyClickListener implements View.OnClickListener {

    final FiltroProductosDialogFragment fragment;

    ApplyClickListener(FiltroProductosDialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        // A null listener means the dialog only closes.
        if(this.fragment.listener != null) {

            this.fragment.listener.apply();
        }
    }
}
