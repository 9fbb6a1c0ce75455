package baseapp.dia.es.baseapp.app.banner_files;

import android.content.DialogInterface;

/**
 * Calls the presenter's requestSubscription. The dialog and the pressed button are ignored.
 */
class SubscribeDialogClickListener implements DialogInterface.OnClickListener {

    final BannerFilesActivity activity;

    SubscribeDialogClickListener(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.requestSubscription();
    }

}
