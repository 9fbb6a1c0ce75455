package baseapp.dia.es.baseapp.app.account;

import android.view.View;

/**
 * Shows the progress overlay; progressBar must still be bound when this runs.
 */
final class ShowProgressTask implements Runnable{

    final AccountFragment fragment;

    ShowProgressTask(AccountFragment fragment){
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
