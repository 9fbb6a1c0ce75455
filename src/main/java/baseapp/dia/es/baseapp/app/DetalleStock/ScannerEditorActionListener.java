/*
 * On the keyboard's Done action, moves focus to the detail layout so that the edited field loses
 * focus. Returning false leaves the action unconsumed, so default handling still runs.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ScannerEditorActionListener implements TextView.OnEditorActionListener {

  private final DetalleStockActivity activity;

  ScannerEditorActionListener(final DetalleStockActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      activity.llDetalle.requestFocus();
    }
    return false;
  }
}
