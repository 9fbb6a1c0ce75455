/*
 * Closes the owning WebViewActivity when the toolbar's navigation icon is tapped, leaving out the
 * web view's back history that onBackPressed walks.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final WebViewActivity activity;

    NavigationClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
