/*
 * Each click flips the basket detail panel's visibility and sets the arrow image to the down or up
 * drawable to match.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

import com.dia.comercial.franquicias.R;

class BasketToggleImageListener implements View.OnClickListener {
    final OrderSummaryActivity activity;

    BasketToggleImageListener(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A visible panel is hidden and gets the down arrow, while GONE and INVISIBLE both count
        // as hidden and get shown.
        if(activity.llBasketDesplegableInfo.getVisibility() == View.VISIBLE) {
            activity.arrowImage.setImageResource(R.drawable.arrow_down);
            activity.llBasketDesplegableInfo.setVisibility(View.GONE);
        }
        else {
            activity.arrowImage.setImageResource(R.drawable.arrow_up);
            activity.llBasketDesplegableInfo.setVisibility(View.VISIBLE);
        }
    }
}
