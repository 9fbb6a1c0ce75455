/*
 * Pulls focus onto the RecyclerView as soon as the user starts dragging the list, so a quantity
 * field being edited loses focus before its row scrolls off screen.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.support.v7.widget.RecyclerView;

class ScrollFocusListener extends RecyclerView.OnScrollListener {
    final BannerProductsRVAdapter adapter;

    ScrollFocusListener(BannerProductsRVAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
            recyclerView.requestFocus();
        }
    }
}
