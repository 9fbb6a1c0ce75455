/*
 * Cancel button of a help video dialog. It records the cancellation in AnalyticsTracker as a
 * dimensioned event and as a named bundle event, then dismisses the dialog.
 */
package baseapp.dia.es.baseapp.app.help;

import android.content.DialogInterface;
import android.os.Bundle;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;

import com.dia.comercial.franquicias.R;

class VideoCancelListener implements DialogInterface.OnClickListener {

    final HelpFragment fragment;
    final String videoId;

    VideoCancelListener(HelpFragment fragment, String videoId) {
        this.fragment = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Unlike the accept path, no video id is passed in this slot, and the element id is built
        // from videoId itself.
        AnalyticsTracker.trackEventWithDim11(
                fragment.getString(R.string.ga_help_video_type),
                fragment.getString(R.string.ga_help_video_cancel),
                null,
                fragment.getString(R.string.ga_help_video_type).concat(videoId),
                fragment.getActivity()
        );
        Bundle bundle = new Bundle();
        bundle.putString("ID_Elemento",fragment.getString(R.string.ga_help_video_type).concat(videoId));
        bundle.putString("Tipo",fragment.getString(R.string.ga_help_category).concat(fragment.getString(R.string.ga_help_video_type)));
        AnalyticsTracker.trackEventWithBundle("click_cancelar", bundle, fragment.getActivity());
        // The dialog is closed explicitly, after both tracking calls return.
        dialogInterface.dismiss();
    }
}
