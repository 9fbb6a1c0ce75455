/*
 * Toggles the collapsible files container on each tap and swaps the header arrow to match: a down
 * arrow when the container is collapsed, an up arrow when it is expanded.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;

import com.dia.comercial.franquicias.R;

class FilesArrowClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;

    FilesArrowClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.llFilesContainerDesplegable.getVisibility() == View.VISIBLE) {
            activity.ivFilesHeaderArrow.setImageResource(R.drawable.arrow_down);
            activity.llFilesContainerDesplegable.setVisibility(View.GONE);
        } else {
            activity.ivFilesHeaderArrow.setImageResource(R.drawable.arrow_up);
            activity.llFilesContainerDesplegable.setVisibility(View.VISIBLE);
        }
    }
}
