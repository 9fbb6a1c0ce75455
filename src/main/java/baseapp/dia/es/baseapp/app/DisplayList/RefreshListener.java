/*
 * Turns a swipe-to-refresh gesture into a presenter restart for the campaign the activity is
 * showing.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de RefreshListener.
     * @param activity Activity que definira el listener.
     */
    RefreshListener(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onRefresh() {
        // campaignId is read when the swipe happens, so a campaign change on the activity is used
        // by the next refresh.
        activity.presenter.restart(activity.campaignId);
    }
}
