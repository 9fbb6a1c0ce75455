/*
 * When the keyboard's Done action fires in a text field, moves focus to the root container so the
 * field loses focus; returning false lets the normal handling of the action run as well.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class DoneActionListener implements TextView.OnEditorActionListener {

    final DisplayDetailActivity activity;

    DoneActionListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.rlContainer.requestFocus();
        }
        return false;
    }

}
