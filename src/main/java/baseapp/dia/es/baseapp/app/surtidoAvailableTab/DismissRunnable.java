/*
 * Runnable that, when run, tells the fragment's adicionalListener to hide its progress indicator;
 * RefreshRunnable does the matching show.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

class DismissRunnable implements Runnable {

    final SurtidoAvailableTabFragment fragment;

    DismissRunnable(SurtidoAvailableTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.adicionalListener.hideProgress();
    }
}
