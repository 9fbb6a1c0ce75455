/*
 * Treats a click as a back press by running the activity's onBackPressed handling.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

class OnBackClickListener implements View.OnClickListener {

  private final DetalleStockActivity activity;

  OnBackClickListener(final DetalleStockActivity activity){ this.activity = activity;}

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
