/*
 * Opens a banner video's link in an external viewer. It first repairs the URL, then reports the
 * click to analytics twice, once as a full event and once as a bundle event.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class VideoLinkClickListener implements View.OnClickListener {

    final BannerFilesActivity activity;
    final String url;

    VideoLinkClickListener(BannerFilesActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        String url = this.url;

        if (!URLUtil.isValidUrl(url)) {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                url = activity.getString(R.string.banner_url_default);
            } else {
                url = "http://" + url;
            }
        }

        // Uses the image event category and click action, and differs from image links only in the
        // videos action type.
        AnalyticsTracker.trackCompleteEvent(
                activity.getString(R.string.ga_event_category_image),
                activity.getString(R.string.ga_event_action_click),
                url,
                activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle),
                activity.getString(R.string.ga_banner_action_head).concat(activity.getString(R.string.ga_banner_action_type_videos)),
                activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId),
                activity
        );

        Bundle params = new Bundle();
        params.putString("Enlace", url);
        params.putString("ID_Elemento", activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId));
        params.putString("Categoría", activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle));

        // The bundle event has the same name and keys as the image-link one, so the two are told
        // apart only by the full event above.
        AnalyticsTracker.trackEventWithBundle("click_imagen", params, activity);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

}
