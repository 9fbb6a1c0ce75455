/*
 * Opens the web link attached to a banner image after normalizing its URL, and records two
 * tracking events labelled with the banner and category.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class LinkClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;
    final String url;

    LinkClickListener(YoutubeBannerActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        String urlFinal = url;
        if (!URLUtil.isValidUrl(urlFinal)) {
            if (!(urlFinal.startsWith("http://") || urlFinal.startsWith("https://")))
                urlFinal = "http://" + urlFinal;
            else
                urlFinal = activity.getString(R.string.banner_url_default);
        }
        // The resolved URL, not the raw one, is what gets tracked and then opened.
        AnalyticsTracker.trackCompleteEvent(activity.getString(R.string.ga_event_category_image), activity.getString(R.string.ga_event_action_click), urlFinal,
                activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle), activity.getString(R.string.ga_banner_action_head).concat(activity.getString(R.string.ga_banner_action_type_videos)),
                activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId), activity);
        // The same link, element and category values are sent again as a keyed bundle event.
        Bundle params = new Bundle();
        params.putString("Enlace", urlFinal);
        params.putString("ID_Elemento", activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId));
        params.putString("Categoría", activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle));
        AnalyticsTracker.trackEventWithBundle("click_imagen", params, activity);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlFinal));
        activity.startActivity(intent);
    }
}
