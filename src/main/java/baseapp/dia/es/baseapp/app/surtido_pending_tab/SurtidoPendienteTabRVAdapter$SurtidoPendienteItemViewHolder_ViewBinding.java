/*
 * Binds each view field of a pending-assortment row holder to the view with the matching id inside
 * the row's root view, and clears those fields again on unbind. The constructor must receive the
 * inflated row view, and unbind may run only once per binding, so the holder's fields are usable
 * between those two calls.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class SurtidoPendienteTabRVAdapter$SurtidoPendienteItemViewHolder_ViewBinding implements Unbinder {
  private SurtidoPendienteTabRVAdapter.SurtidoPendienteItemViewHolder target;

  /**
   * Each lookup throws when the id is absent or the view is not of the requested class, and the
   * quoted text names the field in that error. A layout change that drops or retypes one of these
   * ids therefore breaks creation of every row.
   */
  public SurtidoPendienteTabRVAdapter$SurtidoPendienteItemViewHolder_ViewBinding(SurtidoPendienteTabRVAdapter.SurtidoPendienteItemViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.iv_surtido_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_surtido_name, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_surtido_code, "field 'code'", TextView.class);
    target.addOrDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_surtido_add_or_delete, "field 'addOrDeleteText'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_surtido_date, "field 'date'", TextView.class);
    target.linearLayoutDate = Utils.findRequiredViewAsType(source, R.id.ll_surtido_date, "field 'linearLayoutDate'", LinearLayout.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_surtido_pendiente_item_clickable, "field 'clickableContainer'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_surtido_discount, "field 'discount'", TextView.class);
    target.precioCesion = Utils.findRequiredViewAsType(source, R.id.tv_surtido_precio_cesion, "field 'precioCesion'", TextView.class);
    target.precioPvp = Utils.findRequiredViewAsType(source, R.id.tv_surtido_precio_pvp, "field 'precioPvp'", TextView.class);
    target.categoryTop = Utils.findRequiredViewAsType(source, R.id.surtido_category_top, "field 'categoryTop'", LinearLayout.class);
    target.categoryTopNumber = Utils.findRequiredViewAsType(source, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    SurtidoPendienteTabRVAdapter.SurtidoPendienteItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.image = null;
    target.name = null;
    target.code = null;
    target.addOrDeleteText = null;
    target.date = null;
    target.linearLayoutDate = null;
    target.clickableContainer = null;
    target.checkBox = null;
    target.discount = null;
    target.precioCesion = null;
    target.precioPvp = null;
    target.categoryTop = null;
    target.categoryTopNumber = null;
  }
}
