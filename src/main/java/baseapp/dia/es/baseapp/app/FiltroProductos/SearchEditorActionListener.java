/*
 * Treats the keyboard action on the search field as a search only for non-empty, all-digit text.
 * In that case it hides the soft keyboard, runs the fragment's onClick and consumes the action by
 * returning true.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final FiltroProductosDialogFragment fragment;

    SearchEditorActionListener(FiltroProductosDialogFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // isDigitsOnly returns true for empty text, so the emptiness check is what stops a blank
        // search. "123" passes, while "12a" and "" return false and let the system handle the
        // action.
        if (!TextUtils.isEmpty(this.fragment.et_texto_busqueda.getText().toString()) && TextUtils.isDigitsOnly(this.fragment.et_texto_busqueda.getText
                ().toString())) {
            InputMethodManager imm = (InputMethodManager) this.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null, so the keyboard is hidden only when a manager
            // exists.
            if (imm != null)
                imm.hideSoftInputFromWindow(this.fragment.et_texto_busqueda.getWindowToken(), 0);
            this.fragment.onClick();
            return true;
        }
        return false;
    }
}
