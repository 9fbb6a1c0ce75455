/*
 * Accept button of a help video dialog. It records the acceptance twice in AnalyticsTracker, once
 * as a dimensioned event and once as a named bundle event, then asks the fragment to open the
 * video.
 */
package baseapp.dia.es.baseapp.app.help;

import android.content.DialogInterface;
import android.os.Bundle;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class VideoAcceptListener implements DialogInterface.OnClickListener {

    final HelpFragment fragment;
    final String videoId;
    final String elementId;
    VideoAcceptListener(HelpFragment fragment, String videoId, String elementId) {
        this.fragment = fragment;
        this.videoId = videoId;
        this.elementId = elementId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
            AnalyticsTracker.trackEventWithDim11(
                    fragment.getString(R.string.ga_help_video_type),
                    fragment.getString(R.string.ga_help_video_accept),
                    videoId,
                    fragment.getString(R.string.ga_help_video_type).concat(elementId),
                    fragment.getActivity()
            );
            Bundle bundle = new Bundle();
            bundle.putString("ID_Video", videoId);
            // The element id is prefixed with the video-type string, and Tipo joins the category
            // and video-type strings, so the bundle carries the same values as the first event.
            bundle.putString("ID_Elemento",fragment.getString(R.string.ga_help_video_type).concat(elementId));
            bundle.putString("Tipo",fragment.getString(R.string.ga_help_category).concat(fragment.getString(R.string.ga_help_video_type)));
            AnalyticsTracker.trackEventWithBundle("click_aceptar", bundle, fragment.getActivity());
            // The video is opened only after both tracking calls have returned.
            fragment.openVideo(videoId);
    }
}
