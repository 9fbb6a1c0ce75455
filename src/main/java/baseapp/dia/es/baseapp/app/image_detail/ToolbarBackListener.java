/*
 * Click listener for the toolbar's navigation icon; each click calls the activity's onBackPressed.
 */
package baseapp.dia.es.baseapp.app.image_detail;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {
    final ImageDetailActivity activity;

    ToolbarBackListener(ImageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
