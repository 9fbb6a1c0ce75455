/*
 * Forwards a click on whatever view it is attached to into the activity's onBackPressed, so
 * tapping that view runs the same back path as the system back key.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;

class BackClickListener
        implements View.OnClickListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de BackClickListener.
     * @param activity Activity que definira el listener.
     */
    BackClickListener(DisplayListActivity activity) {
        // The activity is kept for the listener's whole lifetime and is the only state a click
        // uses.
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
