/*
 * Shows the help fragment's progress overlay; HelpFragment posts it to the UI thread.
 */
package baseapp.dia.es.baseapp.app.help;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final HelpFragment fragment;

    ShowProgressRunnable(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fl_progress_container.setVisibility(View.VISIBLE);
    }
}
