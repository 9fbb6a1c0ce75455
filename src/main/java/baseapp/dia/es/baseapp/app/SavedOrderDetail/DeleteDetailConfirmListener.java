/*
 * On confirmation, replays a click on the activity's delete button through onClickDetail, so the
 * same path runs as a direct tap on that button.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;
import android.view.View;

import com.dia.comercial.franquicias.R;

class DeleteDetailConfirmListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    DeleteDetailConfirmListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Delete order process
        View bt_saved_detail_delete =  activity.findViewById(R.id.bt_saved_detail_delete);
        // If the layout has no view with that id, findViewById returns null and null is passed on.
        activity.onClickDetail(bt_saved_detail_delete);
        dialog.cancel();
    }
}
