/*
 * Runnable that forwards to the fragment's additionalListener.hideProgress(), so the hide call can
 * be handed to the UI thread or an executor.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

class ActualTabHideProgressRunnable implements Runnable {

    final SurtidoActualTabFragment fragment;

    ActualTabHideProgressRunnable(SurtidoActualTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.additionalListener.hideProgress();
    }
}
