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
        // Each tap builds a new dialog from the adapter's context. Its text is the
        // display_diferido_info format filled with this holder's itemId.
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.DiaDialogTheme);
        builder.b(R.string.cobro_diferido);
        builder.a(String.format(holder.adapter.context.getString(R.string.display_diferido_info), holder.itemId));
        builder.c(R.string.ok, null);
        builder.a(true);
        builder.a().show();
    }
}
