/*
 * When a dialog shown from the help fragment is dismissed, reports the help screen view to
 * AnalyticsTracker again, using the fragment's help-view string and its host activity.
 */
package baseapp.dia.es.baseapp.app.help;

import android.content.DialogInterface;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class HelpDismissListener implements DialogInterface.OnDismissListener {

    final HelpFragment fragment;

    HelpDismissListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AnalyticsTracker.trackScreen(
                fragment.getString(R.string.ga_help_view),
                fragment.getActivity()
        );
    }
}
