/*
 * Hides the help fragment's progress overlay; HelpFragment posts it to the UI thread.
 */
package baseapp.dia.es.baseapp.app.help;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final HelpFragment fragment;

    HideProgressRunnable(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fl_progress_container.setVisibility(View.GONE);
    }
}
