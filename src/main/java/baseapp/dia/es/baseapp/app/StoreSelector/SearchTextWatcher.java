/*
 * Forwards every edit of the search field to the presenter's filterStores, which rebuilds the
 * visible list.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final StoreSelectorActivity activity;

    SearchTextWatcher(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes the whole current text, not only the changed span, so clearing the field restores
        // the full list.
        activity.presenter.filterStores(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
