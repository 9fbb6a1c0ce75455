/*
 * Forwards the reset dialog's positive-button click to the NoticeDialogListener that the fragment
 * took from its host context.
 */
package baseapp.dia.es.baseapp.app.login;

import android.content.DialogInterface;

class DialogSendListener implements DialogInterface.OnClickListener {
    final ResetPwdDialogFragment fragment;

    DialogSendListener(ResetPwdDialogFragment fragment1) {
        this.fragment =fragment1;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // listener is assigned in onAttach, so this relies on the fragment having been attached.
        fragment.listener.onDialogPositiveClick(fragment);
    }

};
