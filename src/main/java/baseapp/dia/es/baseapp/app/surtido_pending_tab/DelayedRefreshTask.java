package baseapp.dia.es.baseapp.app.surtido_pending_tab;

/**
 * Runnable wrapper so the host's refresh can be posted and run later.
 */
class DelayedRefreshTask implements Runnable {
    final SurtidoPendingItemFragment fragment;

    DelayedRefreshTask(SurtidoPendingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.surtidoAdicionalView.showProgress();
    }
}
