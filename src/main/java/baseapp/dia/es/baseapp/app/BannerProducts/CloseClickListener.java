/*
 * Closes the host activity with result code 5 when the view is clicked, so the caller receives
 * that code.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final BannerProductsFragment fragment;

    CloseClickListener(BannerProductsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        fragment.getActivity().setResult(5);
        fragment.getActivity().finish();

    }
}
