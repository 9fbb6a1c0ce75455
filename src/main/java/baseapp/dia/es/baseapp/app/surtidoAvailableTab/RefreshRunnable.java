/*
 * Runnable that, when run, asks the fragment's adicionalListener to show its progress indicator;
 * DismissRunnable performs the matching hide.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

class RefreshRunnable implements Runnable {

    final SurtidoAvailableTabFragment fragment;

    RefreshRunnable(SurtidoAvailableTabFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        fragment.adicionalListener.showProgress();
    }
}
