/*
 * Passes only the action id of the scanner field's editor action to the activity's onEditorAction,
 * whose boolean decides whether the action counts as consumed.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.KeyEvent;
import android.widget.TextView;

class ScannerEditorListener implements TextView.OnEditorActionListener {
  final DetalleStockActivity_ViewBinding binding;
  final DetalleStockActivity activity;

  ScannerEditorListener(final DetalleStockActivity_ViewBinding binding, final DetalleStockActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
    return activity.onEditorAction(p1);
  }
}
