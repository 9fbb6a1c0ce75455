/*
 * Passes each checked-state change of the button it is attached to straight to the presenter's
 * setConfirmed, with no other handling.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.widget.CompoundButton;

class RequestDeferredListener implements CompoundButton.OnCheckedChangeListener {

    final DisplayDetailActivity activity;

    RequestDeferredListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.presenter.setConfirmed(isChecked);
    }

}
