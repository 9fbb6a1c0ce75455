/*
 * On click, toggles the basket detail panel and plays the matching arrow animation, using the
 * activity's two preloaded AnimatedVectorDrawables.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.annotation.TargetApi;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.View;

class BasketToggleAnimListener implements View.OnClickListener {
    final OrderSummaryActivity activity;

    BasketToggleAnimListener(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(21)
    public void onClick(View view) {
        AnimatedVectorDrawable drawable;
        // The panel's visibility is the only state. A visible panel is hidden with the up-to-down
        // animation, and GONE or INVISIBLE panels are shown with down-to-up.
        if(activity.llBasketDesplegableInfo.getVisibility() == View.VISIBLE) {
            drawable = activity.upToDownIcon;
            activity.llBasketDesplegableInfo.setVisibility(View.GONE);
        }
        else {
            drawable = activity.downToUpIcon;
            activity.llBasketDesplegableInfo.setVisibility(View.VISIBLE);
        }

        activity.arrowImage.setImageDrawable(drawable);
        drawable.start();
    }
}
