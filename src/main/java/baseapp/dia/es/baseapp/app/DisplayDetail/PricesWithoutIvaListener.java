/*
 * Handles the prices without IVA switch. Checking it asks the presenter for the second price state
 * and sets pricesWithIva to false, while unchecking asks for the first state and sets it to true.
 * Each change is then logged as an analytics event with the new state, the campaign id and the
 * display type.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.os.Bundle;
import android.widget.CompoundButton;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class PricesWithoutIvaListener implements CompoundButton.OnCheckedChangeListener {

    final DisplayDetailActivity activity;

    PricesWithoutIvaListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if(isChecked) {
            activity.presenter.showSecondPriceState();
            activity.pricesWithIva = false;
        } else {
            activity.presenter.showFirstPriceState();
            activity.pricesWithIva = true;
        }

        Bundle bundle = new Bundle();
        // The label is chosen after the flag has changed: switching on leaves pricesWithIva false
        // and logs "Activar", switching off logs "Desactivar".
        bundle.putString("Estado", activity.pricesWithIva ? "Desactivar" : "Activar");
        // The element id is the localized campaign prefix followed by the campaign id, so
        // displayItem must already be set when the switch changes.
        bundle.putString("ID_Elemento", activity.getString(R.string.ga_label_campaing_id).concat(activity.displayItem.getCampaignId()));
        bundle.putString("Tipo", activity.displayType);
        AnalyticsTracker.trackEventWithBundle("precios_sin_iva", bundle, activity);

    }
}
