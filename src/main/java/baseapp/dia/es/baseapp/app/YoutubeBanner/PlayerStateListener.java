package baseapp.dia.es.baseapp.app.YoutubeBanner;

class PlayerStateListener implements c.a.a.b.a.e_2.a_2 {

    final YoutubeBannerActivity activity;

    PlayerStateListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the flag into activity.fullscreen on every call.
     */
    @Override
    public void a(boolean isFullscreen) {
        activity.fullscreen = isFullscreen;
    }
}
