/*
 * Copies the tab fragment's five layout views into its fields on construction and nulls them on
 * unbind. findRequiredViewAsType fails when an id is missing or has the wrong type, and names the
 * field in its message.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class SurtidoAvailableTabFragment_ViewBinding implements Unbinder {
	private SurtidoAvailableTabFragment target;

	public SurtidoAvailableTabFragment_ViewBinding(SurtidoAvailableTabFragment target, View view) {
		this.target = target;

		target.recViewSurtidoAvailable = Utils.findRequiredViewAsType(view, R.id.rv_surtido_available_tab, "field 'recViewSurtidoAvailable'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.sr_surtido_available_tab, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.llHeader = Utils.findRequiredViewAsType(view, R.id.ll_surtido_available_info, "field 'llHeader'", LinearLayout.class);
		target.info = Utils.findRequiredViewAsType(view, R.id.tv_surtido_available_info, "field 'info'", TextView.class);
		target.nsvEmptySurtido = Utils.findRequiredViewAsType(view, R.id.nsv_empty_surtido_available, "field 'nsvEmptySurtido'", NestedScrollView.class);
	}

	@Override
	public void unbind() {
		SurtidoAvailableTabFragment target = this.target;
		// A second unbind throws instead of passing silently, because the first call cleared
		// target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind hit the check above. The view fields are
		// then nulled so the fragment stops holding views from a torn-down layout.
		this.target = null;

		target.recViewSurtidoAvailable = null;
		target.swipeRefreshLayout = null;
		target.llHeader = null;
		target.info = null;
		target.nsvEmptySurtido = null;
	}
}
