/*
 * Keyboard action handler for a row's quantity field: an action other than Done that arrives as
 * IME_NULL, such as Enter on a hardware keyboard, clears the field.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    final FavouritesRVAdapter.CatalogoViewHolder holder;
    final FavouritesRVAdapter adapter;

    QuantityEditorActionListener(FavouritesRVAdapter.CatalogoViewHolder holder,
                                 FavouritesRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Borrar la cantidad seleccionada
            if (actionId == EditorInfo.IME_NULL) {
                holder.cantidad.setText(null);
            }
        }
        // Returning false lets the system's default handling of the action run as well.
        return false;
    }
}
