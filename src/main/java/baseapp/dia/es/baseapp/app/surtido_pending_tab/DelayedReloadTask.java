package baseapp.dia.es.baseapp.app.surtido_pending_tab;

/**
 * Runnable wrapper so the host's reload can be posted and run later.
 */
class DelayedReloadTask implements Runnable {
    final SurtidoPendingItemFragment fragment;

    DelayedReloadTask(SurtidoPendingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.surtidoAdicionalView.hideProgress();
    }
}
