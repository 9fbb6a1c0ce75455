/*
 * Binds and releases the two views of a chip row holder: the constructor finds the required text
 * and delete views in the row and stores them in the holder, and unbind sets them back to null.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.support.design.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChipsRVAdapter$ChipViewHolder_ViewBinding implements Unbinder {
    private ChipsRVAdapter.ChipViewHolder target;

    public ChipsRVAdapter$ChipViewHolder_ViewBinding(ChipsRVAdapter.ChipViewHolder target, View source) {
        this.target = target;

        // The text id comes from the support design library's R, while the delete id comes from
        // the app's own R.
        target.text = Utils.findRequiredViewAsType(source, android.support.design.R.id.text, "field 'text'", TextView.class);
        target.delete = Utils.findRequiredViewAsType(source, com.dia.comercial.franquicias.R.id.delete, "field 'delete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChipsRVAdapter.ChipViewHolder target = this.target;
        // target is nulled by the first unbind, so a second call fails here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.delete = null;
    }
}
