/*
 * Forwards a click on the subscription button to the activity's subscription handler; the view
 * binding creates it. As a Butter Knife DebouncingOnClickListener, it drops a further click
 * arriving right after one it is handling.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionClickListener extends DebouncingOnClickListener {

    final BannerFilesActivity_ViewBinding binding;
    final BannerFilesActivity activity;

    SubscriptionClickListener(BannerFilesActivity_ViewBinding binding, BannerFilesActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onSuscriptionButtonClick();
    }

}
