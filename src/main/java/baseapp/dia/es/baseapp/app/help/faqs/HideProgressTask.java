package baseapp.dia.es.baseapp.app.help.faqs;

import android.view.View;

/**
 * Hides the FAQ progress overlay; FaqsFragment.hideLoading posts it to the UI thread.
 */
class HideProgressTask implements Runnable {
    final   FaqsFragment fragment;

    HideProgressTask(FaqsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void run() {
        fragment.fl_progress_container.setVisibility(View.GONE);
    }
}
