/*
 * Connects the fragment's list, swipe container, empty state, header and total labels to the views
 * with matching ids in its root layout, and nulls those fields on unbind.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class SurtidoPendingItemFragment_ViewBinding implements Unbinder {
  private SurtidoPendingItemFragment target;

  public SurtidoPendingItemFragment_ViewBinding(SurtidoPendingItemFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message.
    target.rvSurtidoPendiente = Utils.findRequiredViewAsType(source, R.id.rv_surtido_pendiente_tab, "field 'rvSurtidoPendiente'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_surtido_pendiente_tab, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nsvEmptySurtido = Utils.findRequiredViewAsType(source, R.id.nsv_empty_surtido_pending, "field 'nsvEmptySurtido'", NestedScrollView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_surtido_pendiente_header, "field 'llHeader'", LinearLayout.class);
    target.tvHeaderPendingAdd = Utils.findRequiredViewAsType(source, R.id.tv_surtido_pendiente_pending_add, "field 'tvHeaderPendingAdd'", TextView.class);
    target.tvHeaderPendingDelete = Utils.findRequiredViewAsType(source, R.id.tv_surtido_pendiente_pending_delete, "field 'tvHeaderPendingDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SurtidoPendingItemFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until it binds again.
    target.rvSurtidoPendiente = null;
    target.swipeRefreshLayout = null;
    target.nsvEmptySurtido = null;
    target.llHeader = null;
    target.tvHeaderPendingAdd = null;
    target.tvHeaderPendingDelete = null;
  }
}
