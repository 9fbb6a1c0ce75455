/*
 * Static-image counterpart of the animated toggle: a click hides the extra-info panel if it is
 * visible and shows it otherwise, swapping the arrow picture to match.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.view.View;

import com.dia.comercial.franquicias.R;

class ToggleInfoClickListener implements View.OnClickListener {

    final BasketFragment fragment;

    ToggleInfoClickListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // INVISIBLE counts as not visible, so a click in that state opens the panel.
        if (fragment.llBasketDesplegableInfo.getVisibility() == View.VISIBLE) {
            fragment.arrowImage.setImageResource(R.drawable.arrow_down);
            fragment.llBasketDesplegableInfo.setVisibility(View.GONE);
        } else {
            fragment.arrowImage.setImageResource(R.drawable.arrow_up);
            fragment.llBasketDesplegableInfo.setVisibility(View.VISIBLE);
        }
    }
}
