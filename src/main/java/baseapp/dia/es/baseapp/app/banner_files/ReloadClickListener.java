package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;

/**
 * Reruns the presenter's requestSubscription, which needs a banner already loaded.
 */
class ReloadClickListener implements View.OnClickListener {

    final BannerFilesActivity activity;

    ReloadClickListener(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.requestSubscription();
    }

}
