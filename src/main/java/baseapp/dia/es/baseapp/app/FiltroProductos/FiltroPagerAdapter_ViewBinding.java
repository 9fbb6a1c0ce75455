/*
 * Binds the view fields of FiltroPagerAdapter to the views found by id under one source view, and
 * clears them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType,
 * which throws when a view is absent or is not of the expected class. So the view passed in must
 * hold every id listed here. unbind nulls the same fields and drops the target, so a binding can
 * be cleared only once.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FiltroPagerAdapter_ViewBinding implements Unbinder {
  /**
   * Holds the adapter from construction until unbind; null afterwards is what marks the bindings
   * as cleared.
   */
  private FiltroPagerAdapter target;

  /**
   * The quoted field name in each lookup only feeds the exception message raised when that id is
   * missing or has the wrong view class.
   */
  public FiltroPagerAdapter_ViewBinding(FiltroPagerAdapter target, View source) {
    this.target = target;

    target.swTop = Utils.findRequiredViewAsType(source, R.id.sw_top, "field 'swTop'", Switch.class);
    target.swNew = Utils.findRequiredViewAsType(source, R.id.sw_new, "field 'swNew'", Switch.class);
    target.swSurtidoAdicional = Utils.findRequiredViewAsType(source, R.id.sw_surtido_adicional, "field 'swSurtidoAdicional'", Switch.class);
    target.swSugeridos = Utils.findRequiredViewAsType(source, R.id.sw_sugeridos, "field 'swSugeridos'", Switch.class);
    target.swFavoritos = Utils.findRequiredViewAsType(source, R.id.sw_favoritos, "field 'swFavoritos'", Switch.class);
    target.swPromocion = Utils.findRequiredViewAsType(source, R.id.sw_promocion, "field 'swPromocion'", Switch.class);
    target.swLiquidacion = Utils.findRequiredViewAsType(source, R.id.sw_liquidacion, "field 'swLiquidacion'", Switch.class);
    // The checkboxes start here, following the switches; each is cast to CheckBox and fails at
    // bind time if the layout uses another widget for that id.
    target.cbCapaCombi = Utils.findRequiredViewAsType(source, R.id.cb_capa_combi, "field 'cbCapaCombi'", CheckBox.class);
    target.cbBultos = Utils.findRequiredViewAsType(source, R.id.cb_bultos, "field 'cbBultos'", CheckBox.class);
    target.cbCombis = Utils.findRequiredViewAsType(source, R.id.cb_combis, "field 'cbCombis'", CheckBox.class);
    target.cbSemipaletBandeja = Utils.findRequiredViewAsType(source, R.id.cb_semipalet_bandeja, "field 'cbSemipaletBandeja'", CheckBox.class);
    target.cbCapaPalet = Utils.findRequiredViewAsType(source, R.id.cb_capa_palet, "field 'cbCapaPalet'", CheckBox.class);
    target.cbPalets = Utils.findRequiredViewAsType(source, R.id.cb_palets, "field 'cbPalets'", CheckBox.class);
    target.cbSemipalets = Utils.findRequiredViewAsType(source, R.id.cb_semipalets, "field 'cbSemipalets'", CheckBox.class);
    target.cbUnidades = Utils.findRequiredViewAsType(source, R.id.cb_unidades, "field 'cbUnidades'", CheckBox.class);
    target.cbPaletBandejas = Utils.findRequiredViewAsType(source, R.id.cb_palet_bandejas, "field 'cbPaletBandejas'", CheckBox.class);
    target.cbMedioPalet = Utils.findRequiredViewAsType(source, R.id.cb_medio_palet, "field 'cbMedioPalet'", CheckBox.class);
    target.cbCuartoPalet = Utils.findRequiredViewAsType(source, R.id.cb_cuarto_palet, "field 'cbCuartoPalet'", CheckBox.class);
    target.cbAlmacenFlujo = Utils.findRequiredViewAsType(source, R.id.cb_almacen_flujo, "field 'cbAlmacenFlujo'", CheckBox.class);
    target.cbAlmacenCentral = Utils.findRequiredViewAsType(source, R.id.cb_almacen_central, "field 'cbAlmacenCentral'", CheckBox.class);
    // The last four lookups bind two list containers, an expandable list and a RecyclerView, each
    // paired with a TextView shown for the empty case.
    target.articulosExpandableListView = Utils.findRequiredViewAsType(source, R.id.expListView_articulo, "field 'articulosExpandableListView'", ExpandableListView.class);
    target.articulosEmpty = Utils.findRequiredViewAsType(source, R.id.tv_articulo_empty, "field 'articulosEmpty'", TextView.class);
    target.orderTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_type, "field 'orderTypeRecyclerView'", RecyclerView.class);
    target.orderTypeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_order_type_empty, "field 'orderTypeEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fields can still be cleared after this.target is reset below.
    FiltroPagerAdapter target = this.target;
    // A second unbind on the same binding throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the adapter stops holding references
    // to the views.
    target.swTop = null;
    target.swNew = null;
    target.swSurtidoAdicional = null;
    target.swSugeridos = null;
    target.swFavoritos = null;
    target.swPromocion = null;
    target.swLiquidacion = null;
    target.cbCapaCombi = null;
    target.cbBultos = null;
    target.cbCombis = null;
    target.cbSemipaletBandeja = null;
    target.cbCapaPalet = null;
    target.cbPalets = null;
    target.cbSemipalets = null;
    target.cbUnidades = null;
    target.cbPaletBandejas = null;
    target.cbMedioPalet = null;
    target.cbCuartoPalet = null;
    target.cbAlmacenFlujo = null;
    target.cbAlmacenCentral = null;
    target.articulosExpandableListView = null;
    target.articulosEmpty = null;
    target.orderTypeRecyclerView = null;
    target.orderTypeEmpty = null;
  }
}
