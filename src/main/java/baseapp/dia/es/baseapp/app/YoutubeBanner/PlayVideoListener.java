/*
 * Listens to YouTube player playback events and reports the first start of playback for the
 * banner's video, labelled with the video id, banner id and category. The other playback callbacks
 * are accepted and ignored.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.os.Bundle;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;
import com.google.android.youtube.player.YouTubePlayer;

class PlayVideoListener implements YouTubePlayer.PlaybackEventListener {

    final YoutubeBannerActivity activity;

    /**
     * Never reset, so pausing and resuming, or replaying on the same listener instance, sends no
     * further play events.
     */
    boolean played = false;

    PlayVideoListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    // Playback started: tracked only the first time
    @Override
    public void onPlaying() {
        if (!played) {
            AnalyticsTracker.trackCompleteEvent(activity.getString(R.string.ga_event_category_video),
                    activity.getString(R.string.ga_banner_action_play), activity.videoId,
                    activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle),
                    activity.getString(R.string.ga_banner_action_head).concat(activity.getString(R.string.ga_banner_action_type_videos)),
                    activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId), activity);
            // The same identifiers go out a second time as a keyed bundle event named play_video.
            Bundle params = new Bundle();
            params.putString("ID_Video", activity.videoId);
            params.putString("ID_Elemento", activity.getString(R.string.ga_banner_label_head_singular).concat(activity.bannerId));
            params.putString("Categoría", activity.getString(R.string.ga_banner_label_head_plural).concat(activity.categoryTitle));
            AnalyticsTracker.trackEventWithBundle("play_video", params, activity);
            // Set only after both events have been sent.
            played = true;
        }
    }

    /**
     * Pause, seek, buffering and stop need no action for tracking.
     */
    @Override
    public void onPaused() {
    }

    @Override
    public void onSeekTo(int i) {

    }

    @Override
    public void onBuffering(boolean state) {

    }

    @Override
    public void onStopped() {

    }
}
