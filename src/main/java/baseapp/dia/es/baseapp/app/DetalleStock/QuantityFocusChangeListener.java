package baseapp.dia.es.baseapp.app.DetalleStock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class QuantityFocusChangeListener implements View.OnFocusChangeListener {

  private final DetalleStockActivity activity;

  QuantityFocusChangeListener(final DetalleStockActivity activity) {
    this.activity = activity;
  }

  /**
   * Acts only when the view loses focus.
   */
  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      final String quantityString = activity.cantidad.getText().toString();
      // An empty field is sent as -1. Any other text must be digits within int range, or parseInt
      // throws.
      try {
        final int quantity =
            TextUtils.isEmpty(quantityString) ? -1 : Integer.parseInt(quantityString);
        activity.presenter.setQuantityValue(quantity);
      } catch (NumberFormatException e) {
        // Text that is not a valid int is not passed to the presenter.
      }
      // The keyboard is hidden only after any valid quantity has been passed to the presenter.

      ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow( v.getWindowToken(), 0);
    }
  }
}
