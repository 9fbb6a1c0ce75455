/*
 * Dialog button handler that asks the activity to open the app with the package name in the code,
 * using the application context, whichever button was pressed.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.content.DialogInterface;

class TiendaAppClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    TiendaAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openApp(activity.getApplicationContext(), "com.dia.tiendas.gestiontienda");
    }
}
