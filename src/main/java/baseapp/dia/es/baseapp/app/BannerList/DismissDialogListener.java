/*
 * Dialog button handler that only closes the dialog it belongs to.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final BannerListFragment fragment;

    DismissDialogListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
