/*
 * Forwards the reset dialog's negative-button click to the fragment's NoticeDialogListener,
 * passing the fragment itself.
 */
package baseapp.dia.es.baseapp.app.login;

import android.content.DialogInterface;

class ResetPwdCancelListener implements DialogInterface.OnClickListener {
    final ResetPwdDialogFragment fragment;

    ResetPwdCancelListener(ResetPwdDialogFragment fragment1) {
        this.fragment=fragment1;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // listener is null until onAttach has run on the fragment.
        fragment.listener.onDialogNegativeClick(fragment);
    }
}
