/*
 * Handles the confirm button of a banner link dialog and records the click twice: once through
 * trackItemClick, and once as a bundled "click_baner" event. Both use the fragment's selected
 * banner id, selected position and category title, each joined to a prefix string. It then opens
 * the banner's URL in a browser activity. A URL that fails URLUtil.isValidUrl is repaired or
 * replaced before the intent is built.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class BannerDialogClickListener implements DialogInterface.OnClickListener {

    final BannerListFragment fragment;
    final String url;

    BannerDialogClickListener(BannerListFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AnalyticsTracker.trackItemClick(fragment.getString(R.string.ga_event_category_banner),
                fragment.getString(R.string.ga_banner_action_head)
                        .concat(fragment.getString(R.string.ga_banner_action_type_url)),
                fragment.getString(R.string.ga_banner_label_head_singular)
                        .concat(fragment.selectedBannerId),
                fragment.selectedPosition,
                fragment.getString(R.string.ga_banner_label_head_plural)
                        .concat(fragment.categoryTitle), fragment.getActivity());

        // The bundle repeats the values passed to trackItemClick: the prefixed banner id, the
        // prefixed action type, the prefixed category, and the position as a long.
        Bundle bundle = new Bundle();
        bundle.putString("ID_Elemento", fragment.getString(R.string.ga_banner_label_head_singular)
                .concat(fragment.selectedBannerId));
        bundle.putString("Tipo", fragment.getString(R.string.ga_banner_action_head)
                .concat(fragment.getString(R.string.ga_banner_action_type_url)));
        bundle.putString("Categoría", fragment.getString(R.string.ga_banner_label_head_plural)
                .concat(fragment.categoryTitle));
        bundle.putLong("Posición", fragment.selectedPosition);

        AnalyticsTracker.trackEventWithBundle("click_baner", bundle, fragment.getActivity());

        String link = url;

        if (!URLUtil.isValidUrl(link)) {
            if (this.url != null && !this.url.isEmpty()) {
                if (this.url.startsWith("http://") || this.url.startsWith("https://")) {
                    link = fragment.getString(R.string.banner_url_default);
                } else {
                    link = "http://" + this.url;
                }
            } else {
                link = fragment.getString(R.string.banner_url_default);
            }
        }

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        fragment.startActivity(browserIntent);
    }
}
