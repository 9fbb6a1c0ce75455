/*
 * Makes the keyboard's Done action on a quantity field move focus to the list, which takes focus
 * from the field.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorListener implements TextView.OnEditorActionListener {
    final BannerProductsRVAdapter.CatalogoViewHolder holder;
    final BannerProductsRVAdapter adapter;

    QuantityEditorListener(BannerProductsRVAdapter.CatalogoViewHolder holder, BannerProductsRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE){
            this.adapter.recyclerView.requestFocus();
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs.
        return false;
    }
}
