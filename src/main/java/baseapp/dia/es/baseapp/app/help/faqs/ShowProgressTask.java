/*
 * Runnable that makes the FAQ fragment's progress overlay visible; FaqsFragment.showLoading posts
 * it to the UI thread.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import android.view.View;

class ShowProgressTask implements Runnable {
    final FaqsFragment fragment;

    ShowProgressTask(FaqsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fl_progress_container.setVisibility(View.VISIBLE);
    }
}
