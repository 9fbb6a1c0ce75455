package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for YouTubeIntents of the YouTube Android Player API, whose jar no registry serves: the
 * two calls the help screen makes, built on the YouTube app's own view intent.
 */
public final class YouTubeIntents {

    private YouTubeIntents() {
    }

    /** True when an installed app (the YouTube app) handles the intent createPlayVideoIntent makes. */
    public static boolean canResolvePlayVideoIntent(Context context) {
        return !context.getPackageManager().queryIntentActivities(createPlayVideoIntent(context, ""), 0).isEmpty();
    }

    public static Intent createPlayVideoIntent(Context context, String videoId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId)).setPackage("com.google.android.youtube");
    }
}
