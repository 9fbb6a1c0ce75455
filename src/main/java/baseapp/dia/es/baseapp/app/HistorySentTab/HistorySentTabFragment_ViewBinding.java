/*
 * Fills the fragment's three view fields from its inflated layout and clears them again.
 * ButterKnife.bind returns this as the fragment's Unbinder, and onDestroyView calls unbind.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class HistorySentTabFragment_ViewBinding implements Unbinder {
    private HistorySentTabFragment target;

    public HistorySentTabFragment_ViewBinding(HistorySentTabFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name is used in that message.
        target.recViewHistorySent = Utils.findRequiredViewAsType(source, R.id.rv_history_sent_tab_fragment, "field 'recViewHistorySent'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_history_sent_tab_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmptyOrdersSent = Utils.findRequiredViewAsType(source, R.id.tv_empty_orders_sent, "field 'tvEmptyOrdersSent'", TextView.class);
    }

    @Override
    public void unbind() {
        HistorySentTabFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recViewHistorySent = null;
        target.swipeRefreshLayout = null;
        target.tvEmptyOrdersSent = null;
    }
}
