package baseapp.dia.es.baseapp.app.Catalogo;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Dismisses quantity input when the keyboard's action key is pressed.
 */
class QuantityEditorActionListener implements TextView.OnEditorActionListener {
    final CatalogoRVAdapter.CatalogoViewHolder holder;
    final CatalogoRVAdapter adapter;

    QuantityEditorActionListener(CatalogoRVAdapter.CatalogoViewHolder catalogoViewHolder, CatalogoRVAdapter catalogoRVAdapter) {
        this.holder = catalogoViewHolder;
        this.adapter = catalogoRVAdapter;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 6 is IME_ACTION_DONE. 0 is IME_ACTION_UNSPECIFIED, which also empties the field, so
        // focus loss then resets it to 0.
        if (actionId == 6) {
            this.adapter.itemListener.onInputDismissed();
        } else if (actionId == 0) {
            this.holder.cantidad.setText(null);
            this.adapter.itemListener.onInputDismissed();
        }
        // Returning false lets the default editor-action handling run as well.
        return false;
    }
}
