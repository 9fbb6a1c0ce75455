/*
 * Butterknife binding for the pager adapter. The constructor looks up five required views by id
 * under the given root and assigns them to the adapter's package-private fields, and unbind sets
 * those fields back to null. Each instance can be unbound only once.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FiltroSurtidoAdicionalPagerAdapter_ViewBinding implements Unbinder {
  private FiltroSurtidoAdicionalPagerAdapter target;

  public FiltroSurtidoAdicionalPagerAdapter_ViewBinding(FiltroSurtidoAdicionalPagerAdapter target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing under source or the view has another type,
    // so the root must hold all three page layouts. The quoted text names the field in that error.
    target.articulosExpandableListView = Utils.findRequiredViewAsType(source, R.id.expListView_articulo, "field 'articulosExpandableListView'", ExpandableListView.class);
    target.cbAlmacenFlujo = Utils.findRequiredViewAsType(source, R.id.cb_almacen_flujo, "field 'cbAlmacenFlujo'", CheckBox.class);
    target.cbAlmacenCentral = Utils.findRequiredViewAsType(source, R.id.cb_almacen_central, "field 'cbAlmacenCentral'", CheckBox.class);
    target.orderTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'orderTypeRecyclerView'", RecyclerView.class);
    target.orderTypeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_order_type_empty, "field 'orderTypeEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltroSurtidoAdicionalPagerAdapter target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.articulosExpandableListView = null;
    target.cbAlmacenFlujo = null;
    target.cbAlmacenCentral = null;
    target.orderTypeRecyclerView = null;
    target.orderTypeEmpty = null;
  }
}
