package baseapp.dia.es.baseapp.app.Home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Continue action of the external-link dialog: opens the banner's url outside the app.
 */
class LoadBannerTask implements DialogInterface.OnClickListener {
    final HomeFragment fragment;
    final String url;

    LoadBannerTask(HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
