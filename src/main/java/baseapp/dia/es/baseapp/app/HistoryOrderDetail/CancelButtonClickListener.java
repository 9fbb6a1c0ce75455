/*
 * Dialog button listener that finds the cancel button in the activity's layout and passes it to
 * onClickDetail. The dialog choice then runs the same path as tapping that button, and the dialog
 * is cancelled afterwards.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;
import android.view.View;

import com.dia.comercial.franquicias.R;

class CancelButtonClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    CancelButtonClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        View btCancel = activity.findViewById(R.id.bt_history_detail_cancel);
        this.activity.onClickDetail(btCancel);
        dialog.cancel();
    }
}
