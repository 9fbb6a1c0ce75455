package baseapp.dia.es.baseapp.app.surtido_pending_tab;

/**
 * Runnable wrapper so the host's progress can be hidden from a post.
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
