/*
 * Adds the given dialog fragment to the activity's support fragment manager under the tag
 * CantLoadShopDialog, whatever dialog is passed. commitAllowingStateLoss lets it commit even after
 * the activity's state has been saved, where commit() would throw.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;

class ShowDialogRunnable implements Runnable {
    final DownloadDataActivity activity;
    final DialogFragment dialog;

    ShowDialogRunnable(DownloadDataActivity activity, DialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "CantLoadShopDialog");
        transaction.commitAllowingStateLoss();
    }
}
