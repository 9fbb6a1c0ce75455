/*
 * Click handler whose only action is to close the legal dialog by calling dismissLegalDialog on
 * the activity it holds.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {

    final MainActivity activity;

    ButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissLegalDialog();
    }
}
