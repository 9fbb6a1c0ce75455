/*
 * Calls the fragment's reloadData each time the user pulls the list down to refresh.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.support.v4.widget.SwipeRefreshLayout;

class CatalogoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final CatalogoFragment fragment;

    CatalogoRefreshListener(CatalogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadData();
    }
}
