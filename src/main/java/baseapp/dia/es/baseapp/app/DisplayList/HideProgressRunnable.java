/*
 * Runnable that hides the activity's progress container by setting it to GONE. It can be posted to
 * a handler or view so the change runs later on that thread.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;

class HideProgressRunnable
        implements Runnable {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de HideProgressRunnable.
     * @param activity Activity que definira el runnable.
     */
    HideProgressRunnable(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the hidden container also stops taking up layout space.
        activity.flProgressContainerDisplayList.setVisibility(View.GONE);
    }
}
