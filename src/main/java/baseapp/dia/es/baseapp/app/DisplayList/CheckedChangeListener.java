/*
 * Switches the display list between two price modes when a compound button toggles. Checked clears
 * pricesWithIva and asks the presenter for selectUnits. Unchecked sets pricesWithIva and asks for
 * selectPrice. Both use the activity's campaignId.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.widget.CompoundButton;

class CheckedChangeListener
        implements CompoundButton.OnCheckedChangeListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de CheckedChangeListener.
     * @param activity Activity que definira el listener.
     */
    CheckedChangeListener(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.pricesWithIva = false;
            activity.presenter.selectUnits(activity.campaignId);
        } else {
            activity.pricesWithIva = true;
            activity.presenter.selectPrice(activity.campaignId);
        }

        // The adapter reads this flag only when it binds a row: true shows the cession and PVP
        // prices with tax, false the without-tax ones. The full notify that follows rebinds every
        // visible row in the new mode.
        activity.adapter.setCesionMode(activity.pricesWithIva);
        activity.adapter.notifyDataSetChanged();
    }
}
