/*
 * Shows a cancelable dialog about deferred charging when a row's info control is clicked, with the
 * row's itemId in the message.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dia.comercial.franquicias.R;

class DisplayListDeferredInfoListener implements View.OnClickListener {

    final DisplayListRVAdapter.DisplayListViewHolder holder;
    final DisplayListRVAdapter adapter;

    DisplayListDeferredInfoListener(DisplayListRVAdapter.DisplayListViewHolder holder, DisplayListRVAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.DiaDialogTheme);
        builder.setTitle(R.string.cobro_diferido);
        // String.format puts the holder's itemId into the placeholder of the localized message
        // template.
        builder.setMessage(String.format(adapter.context.getString(R.string.display_diferido_info), holder.itemId));
        // A null listener still dismisses the dialog when the button is pressed.
        builder.setPositiveButton(R.string.ok, null);
        builder.setCancelable(true);
        builder.create().show();
    }
}
