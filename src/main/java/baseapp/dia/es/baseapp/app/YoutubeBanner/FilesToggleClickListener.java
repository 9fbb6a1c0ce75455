/*
 * Animated version of the files toggle. Each tap collapses or expands the files container, sets
 * the matching animated arrow on the header and starts it. @TargetApi only silences the lint API
 * check, and AnimatedVectorDrawable itself exists only from API 21.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.annotation.TargetApi;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;

class FilesToggleClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;

    FilesToggleClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(21)
    public void onClick(View v) {
        AnimatedVectorDrawable toggleIcon;
        if (activity.llFilesContainerDesplegable.getVisibility() == View.VISIBLE) {
            toggleIcon = activity.upArrowDrawable;
            activity.llFilesContainerDesplegable.setVisibility(View.GONE);
        } else {
            toggleIcon = activity.downArrowDrawable;
            activity.llFilesContainerDesplegable.setVisibility(View.VISIBLE);
        }
        // The drawable must be attached to the image view before start so the animation plays on
        // the header.
        activity.ivFilesHeaderArrow.setImageDrawable(toggleIcon);
        toggleIcon.start();

    }
}
