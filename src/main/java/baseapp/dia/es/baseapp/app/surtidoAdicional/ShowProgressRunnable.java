/*
 * Runnable that makes the fragment's progress overlay visible; showProgressOnUi passes it to
 * runOnUiThread because view changes must happen on the UI thread.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final SurtidoAdicionalFragment fragment;

    ShowProgressRunnable(SurtidoAdicionalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.progress.setVisibility(View.VISIBLE);
    }
}
