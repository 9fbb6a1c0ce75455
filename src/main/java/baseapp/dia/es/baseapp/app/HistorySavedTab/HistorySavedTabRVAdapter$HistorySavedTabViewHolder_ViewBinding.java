/*
 * Fills the six view fields of a saved-order row holder from its inflated row layout and clears
 * them again on unbind. Each lookup is required and typed, so a layout without one of these ids,
 * or with a view of another class there, fails while the holder is being constructed. unbind works
 * only once; a second call throws IllegalStateException because the target has already been
 * dropped.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HistorySavedTabRVAdapter$HistorySavedTabViewHolder_ViewBinding implements Unbinder {
    private HistorySavedTabRVAdapter.HistorySavedTabViewHolder target;

    public HistorySavedTabRVAdapter$HistorySavedTabViewHolder_ViewBinding(HistorySavedTabRVAdapter.HistorySavedTabViewHolder target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_saved_list_item, "field 'cardView'", CardView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_saved_item_title, "field 'title'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_saved_item_date, "field 'date'", TextView.class);
        target.articulos = Utils.findRequiredViewAsType(source, R.id.tv_saved_item_articulos, "field 'articulos'", TextView.class);
        target.bultos = Utils.findRequiredViewAsType(source, R.id.tv_saved_item_bultos, "field 'bultos'", TextView.class);
        target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_saved_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistorySavedTabRVAdapter.HistorySavedTabViewHolder target = this.target;
        // target is nulled before the fields are cleared, which is how a repeated unbind is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.title = null;
        target.date = null;
        target.articulos = null;
        target.bultos = null;
        target.clickableContainer = null;
    }
}
