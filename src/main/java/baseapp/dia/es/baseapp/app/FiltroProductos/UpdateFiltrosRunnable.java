/*
 * Applies loaded filter data to the fragment in one pass. It rebuilds the chips, renders the
 * groups and items, then restores the search text from the fragment's filter when it has a
 * description.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.text.TextUtils;

import java.util.List;

class UpdateFiltrosRunnable implements Runnable {

    final FiltroProductosDialogFragment fragment;
    final List groups;
    final List items;

    UpdateFiltrosRunnable(FiltroProductosDialogFragment fragment, List groups, List items) {

        this.fragment = fragment;
        this.groups = groups;
        this.items = items;
    }

    @Override
    public void run() {

        this.fragment.setupChips();
        this.fragment.renderFilters(this.groups, this.items);
        // A null filter or empty description leaves the search field untouched.
        if (this.fragment.filter != null && !TextUtils.isEmpty(this.fragment.filter.getDescriptionText()))
            this.fragment.et_texto_busqueda.setText(this.fragment.filter.getDescriptionText());
    }
}
