/*
 * Runnable that forwards to the fragment's additionalListener.showProgress(), so the show call can
 * be handed to the UI thread or an executor.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

class ActualTabShowProgressRunnable implements Runnable {

    final SurtidoActualTabFragment fragment;

    ActualTabShowProgressRunnable(SurtidoActualTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.additionalListener.showProgress();
    }
}
