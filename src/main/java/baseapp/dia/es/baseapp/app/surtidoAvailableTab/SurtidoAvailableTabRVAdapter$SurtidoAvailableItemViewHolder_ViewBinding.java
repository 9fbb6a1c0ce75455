/*
 * Binds the twelve view fields of SurtidoAvailableItemViewHolder to their layout ids and clears
 * them again on unbind, in the Unbinder shape ButterKnife uses. The constructor looks each view up
 * in source with Utils.findRequiredViewAsType. That lookup fails when an id is absent or has a
 * different type, naming the field in its message. unbind nulls the target reference and every
 * field, and a second call throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class SurtidoAvailableTabRVAdapter$SurtidoAvailableItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private SurtidoAvailableTabRVAdapter.SurtidoAvailableItemViewHolder target;

    public SurtidoAvailableTabRVAdapter$SurtidoAvailableItemViewHolder_ViewBinding(SurtidoAvailableTabRVAdapter.SurtidoAvailableItemViewHolder target, View source) {
        this.target = target;

        // Each quoted string only labels the field in the error raised when its view is missing or
        // of another type.
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_surtido_image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_surtido_name, "field 'name'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.tv_surtido_code, "field 'code'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.tv_surtido_date, "field 'date'", TextView.class);
        target.linearLayoutDate = Utils.findRequiredViewAsType(source, R.id.ll_surtido_date, "field 'linearLayoutDate'", LinearLayout.class);
        target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_surtido_available_item_clickable, "field 'clickableContainer'", LinearLayout.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.tv_surtido_discount, "field 'discount'", TextView.class);
        target.precioCesion = Utils.findRequiredViewAsType(source, R.id.tv_surtido_precio_cesion, "field 'precioCesion'", TextView.class);
        target.precioPvp = Utils.findRequiredViewAsType(source, R.id.tv_surtido_precio_pvp, "field 'precioPvp'", TextView.class);
        target.categoryTop = Utils.findRequiredViewAsType(source, R.id.surtido_category_top, "field 'categoryTop'", LinearLayout.class);
        target.categoryTopNumber = Utils.findRequiredViewAsType(source, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);

    }

    @Override
    public void unbind() {
        SurtidoAvailableTabRVAdapter.SurtidoAvailableItemViewHolder target = this.target;
        // Checked before clearing, so a double unbind fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields, so this binding no longer holds the
        // view holder.
        this.target = null;

        // Nulling each field releases the holder's references to the inflated views.
        target.image = null;
        target.name = null;
        target.code = null;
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
