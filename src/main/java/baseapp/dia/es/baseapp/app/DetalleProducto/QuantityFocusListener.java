/*
 * When the quantity field loses focus, sends the typed number to the presenter and hides the soft
 * keyboard.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class QuantityFocusListener implements View.OnFocusChangeListener {
    final DetalleProductoActivity activity;
    QuantityFocusListener(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            try {
                // Empty text is sent as -1 and "12" is sent as 12. Text such as "1.5" throws
                // NumberFormatException, so updateQuantity is not called.
                int number = TextUtils.isEmpty(activity.cantidad.getText().toString()) ? -1 : Integer.parseInt(activity.cantidad.getText().toString());
                activity.presenter.updateQuantity(number);
            } catch (NumberFormatException e) {
                // Text that is not a valid int is not passed to the presenter.
            }
            // Runs after the try block, so the keyboard is hidden even when parsing failed.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
