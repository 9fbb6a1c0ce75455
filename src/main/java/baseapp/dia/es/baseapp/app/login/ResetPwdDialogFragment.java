/*
 * Shows a two-button confirmation dialog for sending a password reset and routes each button back
 * to the host. onAttach casts the host context to NoticeDialogListener and stores it.
 * DialogSendListener and ResetPwdCancelListener then call its positive or negative method with
 * this fragment. For that reason the host must implement the nested interface.
 */
package baseapp.dia.es.baseapp.app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.dia.comercial.franquicias.R;

public class ResetPwdDialogFragment extends DialogFragment {

    NoticeDialogListener listener;

    public static ResetPwdDialogFragment newInstance() {

        return new ResetPwdDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // A host that does not implement the interface fails here, with a ClassCastException
            // naming the context, rather than later on a button click.
            listener = (NoticeDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement NoticeDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder  = new AlertDialog.Builder(getActivity(), R.style.DiaDialogTheme);

        builder.setMessage(R.string.reset_pwd_message);

        builder.setPositiveButton(R.string.send, new DialogSendListener(this));

        builder.setNegativeButton(R.string.cancel, new ResetPwdCancelListener(this));

        return builder.create();
    }

    /**
     * Package-private, so only hosts in this package can implement it.
     */
    interface NoticeDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
        void onDialogNegativeClick(DialogFragment dialog);

    }
}
