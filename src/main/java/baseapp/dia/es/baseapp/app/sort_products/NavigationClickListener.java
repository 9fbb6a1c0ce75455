/*
 * Toolbar navigation-icon handler for the sort dialog. It pops the activity's fragment back stack,
 * where show put the dialog, then reports cancellation to the dialog's listener if one is set.
 */
package baseapp.dia.es.baseapp.app.sort_products;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final SortProductsDialogFragment fragment;

    NavigationClickListener(SortProductsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().getSupportFragmentManager().popBackStack();
        if (fragment.listener != null) {
            fragment.listener.onCancelled();
        }

    }
}
