/*
 * Shows the fragment's catalog progress overlay. It must run on the thread that owns that view.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.View;

class ShowProgressRunnable implements Runnable {

    final CatalogoFragment fragment;

    ShowProgressRunnable(CatalogoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainerCatalogo.setVisibility(View.VISIBLE);
    }
}
