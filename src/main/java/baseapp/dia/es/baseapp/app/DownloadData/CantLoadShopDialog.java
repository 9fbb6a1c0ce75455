/*
 * Builds an alert with the cant_load_shop_msg text and a single OK button handled by a
 * RetryClickListener given this fragment. It requires the hosting context to implement
 * CantLoadShopListener.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import app.util.AppLog;

import com.dia.comercial.franquicias.R;

public class CantLoadShopDialog extends DialogFragment {
    interface CantLoadShopListener {
        void onCantLoadShopDismissed(DialogFragment dialog);
    }

    public static CantLoadShopDialog newInstance() {
        return new CantLoadShopDialog();
    }

    /**
     * Set in onAttach from the host context, and null before the fragment is attached.
     */
    CantLoadShopListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails fast when the host lacks the interface, and the rethrown exception
            // names the context in its message.
            listener = (CantLoadShopListener) context;
        } catch (ClassCastException e) {
            AppLog.logErrorMessage("CantLoadDialog", e);
            throw new ClassCastException(
                    context.toString() + " must implement CantLoadShopDialog");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DiaDialogTheme);
        builder.setMessage(R.string.cant_load_shop_msg);
        // OK is the only button, and RetryClickListener receives this fragment.
        builder.setNeutralButton(
                R.string.ok,
                new RetryClickListener(this));

        return builder.create();
    }
}
