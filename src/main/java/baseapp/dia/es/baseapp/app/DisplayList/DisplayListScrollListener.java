/*
 * Moves focus onto the RecyclerView as soon as the user starts dragging the list, so any focused
 * edit field in a row loses focus when scrolling starts.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.support.v7.widget.RecyclerView;

class DisplayListScrollListener extends RecyclerView.OnScrollListener {

    final DisplayListRVAdapter adapter;

    DisplayListScrollListener(DisplayListRVAdapter resourcesAdapter) {
        super();
        this.adapter = resourcesAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.requestFocus();
        }
    }
}
