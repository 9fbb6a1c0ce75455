package baseapp.dia.es.baseapp.app.Home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for the catalogue sections that never scrolls vertically: the home screen scrolls as a
 * whole, and the list takes the height the adapter reports.
 */
class CatalogLayoutManager extends GridLayoutManager {
    final HomeFragment fragment;

    CatalogLayoutManager(HomeFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
