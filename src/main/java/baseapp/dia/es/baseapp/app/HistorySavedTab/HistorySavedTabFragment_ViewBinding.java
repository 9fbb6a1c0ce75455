/*
 * Connects the five view fields of HistorySavedTabFragment to views in the inflated layout and
 * releases them again. The constructor, reached through ButterKnife.bind in onCreateView, looks up
 * each id and casts the view to the field's type, failing if a view is missing or has another
 * class. unbind is called from onDestroyView; it clears every field and can run only once per
 * binding.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class HistorySavedTabFragment_ViewBinding implements Unbinder {
    private HistorySavedTabFragment target;

    public HistorySavedTabFragment_ViewBinding(HistorySavedTabFragment target, View source) {
        this.target = target;

        target.recViewHistorySaved = Utils.findRequiredViewAsType(source, R.id.rv_history_saved_tab_fragment, "field 'recViewHistorySaved'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_history_saved_tab_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvEmptyOrdersSaved = Utils.findRequiredViewAsType(source, R.id.tv_empty_orders_saved, "field 'tvEmptyOrdersSaved'", TextView.class);
        target.tvHistorySavedTabInfo = Utils.findRequiredViewAsType(source, R.id.tv_history_saved_tab_info, "field 'tvHistorySavedTabInfo'", TextView.class);
        target.tvHistorySavedTabInfoDelete = Utils.findRequiredViewAsType(source, R.id.tv_history_saved_tab_info_delete, "field 'tvHistorySavedTabInfoDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        HistorySavedTabFragment target = this.target;
        // target was set to null by the first unbind, so a second call throws; the fragment must
        // unbind exactly once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recViewHistorySaved = null;
        target.swipeRefreshLayout = null;
        target.tvEmptyOrdersSaved = null;
        target.tvHistorySavedTabInfo = null;
        target.tvHistorySavedTabInfoDelete = null;
    }
}
