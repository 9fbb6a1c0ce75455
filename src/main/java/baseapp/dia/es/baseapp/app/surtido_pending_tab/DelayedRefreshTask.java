package baseapp.dia.es.baseapp.app.surtido_pending_tab;

/**
 * Runnable wrapper so the host's progress can be shown from a post.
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
