package baseapp.dia.es.baseapp.app.banner_files;

import android.content.DialogInterface;

/**
 * Repeats the presenter's loadFiles. The dialog and the pressed button are ignored.
 */
class ReloadDialogClickListener implements DialogInterface.OnClickListener {

    final BannerFilesActivity activity;

    ReloadDialogClickListener(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.loadFiles();
    }

}
