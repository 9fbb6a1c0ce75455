package baseapp.dia.es.baseapp.app.Home;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager for the banner categories that never scrolls vertically.
 */
class BannerLayoutManager extends LinearLayoutManager {
    final HomeFragment fragment;

    BannerLayoutManager(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
