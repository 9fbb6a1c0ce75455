/*
 * When the quantity field loses focus, reads its text, passes the number to the presenter's
 * updateQuantity and then hides the keyboard.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.text.TextUtils;
import android.view.View;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;

class QuantityFocusListener implements View.OnFocusChangeListener {

    final DisplayDetailActivity activity;

    QuantityFocusListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // An empty field is passed as -1 instead of being parsed; for the text "12" the
            // presenter receives 12.
            int quantity = TextUtils.isEmpty(activity.etDisplayCantidad.getText().toString()) ? -1 : Integer.parseInt(activity.etDisplayCantidad.getText().toString());
            activity.presenter.updateQuantity(quantity);
            GeneralUtils.hideKeyboard(activity, v);
        }
    }

}
