/*
 * Connects each view field of a DisplayListViewHolder to its view in the inflated row layout, and
 * releases those references on unbind. The constructor looks up every id under source and casts
 * the view to the field's type. The quoted field name is used only in the exception message if a
 * view is missing or has the wrong type. unbind may run once: it drops the holder reference first,
 * so a second call throws.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class DisplayListRVAdapter$DisplayListViewHolder_ViewBinding implements Unbinder {
  private DisplayListRVAdapter.DisplayListViewHolder target;

  /**
   * source must be the root of a row layout that contains all twenty ids. Any missing or mistyped
   * view stops construction with an exception that names the field, and fields assigned before it
   * keep their values.
   */
  public DisplayListRVAdapter$DisplayListViewHolder_ViewBinding(
      DisplayListRVAdapter.DisplayListViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_display_list_item, "field 'cardView'", CardView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_display_list_clickable, "field 'clickableContainer'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_display_list_title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_display_list_image, "field 'image'", ImageView.class);
    // veil is fetched without a cast because the holder declares it as a plain View.
    target.veil = Utils.findRequiredView(source, R.id.vDisplayListVeil, "field 'veil'");
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_display_list_discount, "field 'discount'", TextView.class);
    target.devolucion = Utils.findRequiredViewAsType(source, R.id.tv_display_list_category_devolucion, "field 'devolucion'", TextView.class);
    target.linearLayoutUnits = Utils.findRequiredViewAsType(source, R.id.ll_display_list_units, "field 'linearLayoutUnits'", LinearLayout.class);
    target.units = Utils.findRequiredViewAsType(source, R.id.tv_display_list_units, "field 'units'", TextView.class);
    target.pCesion = Utils.findRequiredViewAsType(source, R.id.tv_display_list_precio_cesion, "field 'pCesion'", TextView.class);
    target.pvp = Utils.findRequiredViewAsType(source, R.id.tv_display_list_precio_pvp, "field 'pvp'", TextView.class);
    target.cantPos = Utils.findRequiredViewAsType(source, R.id.tv_display_list_cant_pos, "field 'cantPos'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.et_display_list_cantidad, "field 'cantidad'", EditText.class);
    target.btMenos = Utils.findRequiredViewAsType(source, R.id.bt_display_list_menos, "field 'btMenos'", ImageButton.class);
    target.btMas = Utils.findRequiredViewAsType(source, R.id.bt_display_list_mas, "field 'btMas'", ImageButton.class);
    target.cantTotal = Utils.findRequiredViewAsType(source, R.id.tv_display_list_cant_total, "field 'cantTotal'", TextView.class);
    target.pTotal = Utils.findRequiredViewAsType(source, R.id.tv_display_list_total, "field 'pTotal'", TextView.class);
    target.llCobroDiferido = Utils.findRequiredViewAsType(source, R.id.ll_cobro_diferido, "field 'llCobroDiferido'", LinearLayout.class);
    target.llClickInfoCobroDiferido = Utils.findRequiredViewAsType(source, R.id.ll_click_cobro_diferido_info, "field 'llClickInfoCobroDiferido'", LinearLayout.class);
    target.cbCobroDiferido = Utils.findRequiredViewAsType(source, R.id.cb_item_cobro_diferido, "field 'cbCobroDiferido'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's fields can
    // still be nulled after the binding lets go of it.
    DisplayListRVAdapter.DisplayListViewHolder target = this.target;
    // A null target means unbind already ran; this check turns a second unbind into an
    // IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the row's view hierarchy be collected even if the holder
    // object lives on. Code must not use these fields after unbind, because they are all null from
    // here on.
    target.cardView = null;
    target.clickableContainer = null;
    target.title = null;
    target.image = null;
    target.veil = null;
    target.discount = null;
    target.devolucion = null;
    target.linearLayoutUnits = null;
    target.units = null;
    target.pCesion = null;
    target.pvp = null;
    target.cantPos = null;
    target.cantidad = null;
    target.btMenos = null;
    target.btMas = null;
    target.cantTotal = null;
    target.pTotal = null;
    target.llCobroDiferido = null;
    target.llClickInfoCobroDiferido = null;
    target.cbCobroDiferido = null;
  }
}
