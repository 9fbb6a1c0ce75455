/*
 * Handles the fragment's price switch: checked means prices without IVA and sets the fragment's
 * pricesWithIva to false, and unchecked sets it back to true. Either way it logs analytics events
 * with the matching activate or deactivate label and then calls presenter.showCachedCampaigns.
 * setChecked fires this listener whenever the state changes, so CampaignsFragment.setPricesWithIva
 * also passes through here.
 */
package baseapp.dia.es.baseapp.app.Campaigns;

import android.os.Bundle;
import android.widget.CompoundButton;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class PricesWithoutIvaListener implements CompoundButton.OnCheckedChangeListener {
    final CampaignsFragment fragment;

    PricesWithoutIvaListener(CampaignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.trackEventWithDim10(fragment.getString(R.string.ga_event_label_banner_campana), fragment.getString(R.string.ga_action_campaings_iva),
                    fragment.getString(R.string.ga_label_campaings_iva_activate), fragment.getString(R.string.ga_dimension_campagins), fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Estado", fragment.getString(R.string.ga_label_campaings_iva_activate));
            AnalyticsTracker.trackEventWithBundle("precios_sin_iva", bundle, fragment.getActivity());
            // The flag is set before the presenter call, so anything that reads the fragment's
            // pricesWithIva during that call, such as showCampaigns, sees the new value.
            fragment.pricesWithIva = false;
            fragment.presenter.showCachedCampaigns();
        } else {
            AnalyticsTracker.trackEventWithDim10(fragment.getString(R.string.ga_event_label_banner_campana), fragment.getString(R.string.ga_action_campaings_iva),
                    fragment.getString(R.string.ga_label_campaings_iva_desactivate), fragment.getString(R.string.ga_dimension_campagins), fragment.getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Estado", fragment.getString(R.string.ga_label_campaings_iva_desactivate));
            AnalyticsTracker.trackEventWithBundle("precios_sin_iva", bundle, fragment.getActivity());
            fragment.pricesWithIva = true;
            fragment.presenter.showCachedCampaigns();
        }
    }
}
