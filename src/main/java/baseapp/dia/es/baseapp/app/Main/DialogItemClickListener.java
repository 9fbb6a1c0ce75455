/*
 * Handles a tap on a row of a list dialog; the row position picks the action, and every branch
 * dismisses the dialog.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    final android.support.v7.app.AlertDialog dialog;

    DialogItemClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens the Play Store and then calls showDateExpired, position 1 only calls
        // showDateExpired, and any other row just closes.
        switch (position) {
            case 0:
                activity.openPlayStore();
                activity.showDateExpired();
                dialog.dismiss();
                break;
            case 1:
                activity.showDateExpired();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
