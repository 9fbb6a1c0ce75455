/*
 * Run on the UI thread by AccountFragment.hideProgress to remove the bound loading overlay from
 * layout.
 */
package baseapp.dia.es.baseapp.app.account;

import android.view.View;

final class HideProgressTask implements Runnable{

    final AccountFragment fragment;

    HideProgressTask(AccountFragment fragment){
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.progressBar.setVisibility(View.GONE);
    }
}
