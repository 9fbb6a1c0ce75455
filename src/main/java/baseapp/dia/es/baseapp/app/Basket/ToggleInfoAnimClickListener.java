/*
 * Expands or collapses the fragment's extra-info panel on click and plays the arrow animation that
 * matches the new state. The panel's current visibility decides the direction, so no separate open
 * flag is kept.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.annotation.TargetApi;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.view.View;

class ToggleInfoAnimClickListener implements View.OnClickListener {

    final BasketFragment fragment;

    ToggleInfoAnimClickListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * TargetApi marks this method for API 21 and up, where AnimatedVectorDrawable exists. The
     * annotation itself does not check the version.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {

        AnimatedVectorDrawable drawable;

        // A visible panel collapses with the up animation. A panel in any other state expands with
        // the down animation.
        if (fragment.llBasketDesplegableInfo.getVisibility() == View.VISIBLE) {
            drawable = fragment.animUp;
            fragment.llBasketDesplegableInfo.setVisibility(View.GONE);
        } else {
            drawable = fragment.animDown;
            fragment.llBasketDesplegableInfo.setVisibility(View.VISIBLE);
        }

        fragment.arrowImage.setImageDrawable(drawable);
        drawable.start();
    }
}
