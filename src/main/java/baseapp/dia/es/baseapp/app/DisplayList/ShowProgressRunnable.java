/*
 * Runnable counterpart of HideProgressRunnable that makes the activity's progress container
 * visible. It can be posted so the change runs later on the handler's thread.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.view.View;

class ShowProgressRunnable
        implements Runnable {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de ShowProgressRunnable.
     * @param activity Activity que definira el runnable.
     */
    ShowProgressRunnable(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void run() {
        // It changes a view, so it has to run on the UI thread, and anyone posting it must make
        // sure it does.
        activity.flProgressContainerDisplayList.setVisibility(View.VISIBLE);
    }
}
