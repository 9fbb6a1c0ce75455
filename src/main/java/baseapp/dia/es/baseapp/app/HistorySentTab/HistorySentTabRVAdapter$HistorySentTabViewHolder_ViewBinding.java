/*
 * Fills the twelve view fields of an order row's holder from the row's layout, and clears them on
 * unbind. The holder's constructor triggers this through ButterKnife.bind. Every one of these ids
 * must be found in the inflated layout with a matching type, or the lookup throws and the holder
 * is never built.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HistorySentTabRVAdapter$HistorySentTabViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null is how unbind spots a repeated call.
     */
    private HistorySentTabRVAdapter.HistorySentTabViewHolder target;

    public HistorySentTabRVAdapter$HistorySentTabViewHolder_ViewBinding(HistorySentTabRVAdapter.HistorySentTabViewHolder target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_order_list_item, "field 'cardView'", CardView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_order_item_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_order_item_price, "field 'price'", TextView.class);
        // The type row is looked up as a LinearLayout, so the view with this id must be one.
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_order_item_type, "field 'rlType'", LinearLayout.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.tv_order_item_type, "field 'type'", TextView.class);
        target.letter_type = Utils.findRequiredViewAsType(source, R.id.tv_order_item_letter_type, "field 'letter_type'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_order_item_date, "field 'date'", TextView.class);
        target.articulos = Utils.findRequiredViewAsType(source, R.id.tv_order_item_articulos, "field 'articulos'", TextView.class);
        target.bultos = Utils.findRequiredViewAsType(source, R.id.tv_order_item_bultos, "field 'bultos'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.tv_order_item_state, "field 'state'", TextView.class);
        target.planning = Utils.findRequiredViewAsType(source, R.id.tv_order_item_planning, "field 'planning'", TextView.class);
        // The holder attaches its click listener to this container, not to the card.
        target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HistorySentTabRVAdapter.HistorySentTabViewHolder target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views.
        target.cardView = null;
        target.title = null;
        target.price = null;
        target.rlType = null;
        target.type = null;
        target.letter_type = null;
        target.date = null;
        target.articulos = null;
        target.bultos = null;
        target.state = null;
        target.planning = null;
        target.clickableContainer = null;
    }
}
