/*
 * Turns the keyboard's done action, or Enter, in a row's quantity field into a dismissal of the
 * input, so that the focus listener then applies the typed amount.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    final CatalogoRVAdapter.CatalogoViewHolder holder;
    final CatalogoRVAdapter adapter;

    QuantityEditorActionListener(CatalogoRVAdapter.CatalogoViewHolder catalogoViewHolder, CatalogoRVAdapter catalogoRVAdapter) {
        this.holder = catalogoViewHolder;
        this.adapter = catalogoRVAdapter;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // IME_NULL (Enter) also empties the field, so focus loss then resets it to 0.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            this.adapter.itemListener.onInputDismissed();
        } else if (actionId == EditorInfo.IME_NULL) {
            this.holder.cantidad.setText(null);
            this.adapter.itemListener.onInputDismissed();
        }
        // Returning false does not consume the action, so the TextView's default handling for it
        // still runs.
        return false;
    }
}
