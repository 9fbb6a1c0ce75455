/*
 * Copies the YouTube player's fullscreen state into the activity's fullscreen field each time the
 * player enters or leaves fullscreen.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import com.google.android.youtube.player.YouTubePlayer;

class PlayerStateListener implements YouTubePlayer.OnFullscreenListener {

    final YoutubeBannerActivity activity;

    PlayerStateListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        activity.fullscreen = isFullscreen;
    }
}
