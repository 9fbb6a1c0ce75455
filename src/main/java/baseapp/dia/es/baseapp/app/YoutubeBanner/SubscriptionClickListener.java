/*
 * Subscription button handler built on Butter Knife's DebouncingOnClickListener. It ignores
 * repeated clicks until it re-enables itself on the main thread, and passes each accepted click to
 * the activity's subscription handler.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionClickListener extends DebouncingOnClickListener {

    final YoutubeBannerActivity_ViewBinding binding;
    final YoutubeBannerActivity activity;

    SubscriptionClickListener(YoutubeBannerActivity_ViewBinding youtubeBannerActivity_viewBinding, YoutubeBannerActivity activity) {
        this.binding = youtubeBannerActivity_viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSuscriptionButtonClick();
    }
}
