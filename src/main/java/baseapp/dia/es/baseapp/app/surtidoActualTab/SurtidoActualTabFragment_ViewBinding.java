package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

/**
 * A {@link Unbinder} of ButterKnife that helps the binding of the {@link SurtidoActualTabFragment} Fragment
 */
public final class SurtidoActualTabFragment_ViewBinding implements Unbinder {


  /**
   * The SurtidoActualTabFragment target.
   */
  private SurtidoActualTabFragment target;


  /**
   * Default Constructor which does the initial binding given the target and the view
   *
   * @param target The target where to bind
   * @param view The view which does the binding
   */
  public SurtidoActualTabFragment_ViewBinding(SurtidoActualTabFragment target, View view) {
    // Each lookup requires the id to exist in the view with the given type; otherwise ButterKnife
    // throws, and the message names the field.
    this.target = target;
    target.recViewSurtidoActual = Utils.findRequiredViewAsType(view, R.id.rv_surtido_actual_tab, "field 'recViewSurtidoActual'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.sr_surtido_actual_tab, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nsvEmptySurtido = Utils.findRequiredViewAsType(view, R.id.nsv_empty_surtido_actual, "field 'nsvEmptySurtido'", NestedScrollView.class);
    target.llHeader = Utils.findRequiredViewAsType(view, R.id.ll_surtido_actual_info, "field 'llHeader'", LinearLayout.class);
    target.info = Utils.findRequiredViewAsType(view, R.id.tv_surtido_actual_info, "field 'info'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works only once: target is cleared before the fields, so a second call throws instead of
    // clearing them again.
    SurtidoActualTabFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.recViewSurtidoActual = null;
    target.swipeRefreshLayout = null;
    target.nsvEmptySurtido = null;
    target.llHeader = null;
    target.info = null;
  }

}
