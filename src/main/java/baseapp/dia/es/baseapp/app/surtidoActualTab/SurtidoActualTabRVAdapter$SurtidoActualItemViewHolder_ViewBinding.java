/*
 * Binds the row views of a current-assortment list holder by id and releases them on unbind.
 * ButterKnife.bind finds this class by the holder's binary class name plus the _ViewBinding
 * suffix, which is why the name contains the dollar sign. The constructor fills all thirteen
 * fields, and unbind nulls the same thirteen.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class SurtidoActualTabRVAdapter$SurtidoActualItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared on unbind; null afterwards marks that the bindings are gone.
     */
    private SurtidoActualTabRVAdapter.SurtidoActualItemViewHolder target;

    /**
     * Each lookup is required and typed, so a missing id in the row layout or a view of another
     * class fails here rather than later in onBindViewHolder.
     */
    public SurtidoActualTabRVAdapter$SurtidoActualItemViewHolder_ViewBinding(SurtidoActualTabRVAdapter.SurtidoActualItemViewHolder surtidoActualItemViewHolder, View view) {
        this.target = surtidoActualItemViewHolder;
        surtidoActualItemViewHolder.image = Utils.findRequiredViewAsType(view, R.id.iv_surtido_image, "field 'image'", ImageView.class);
        surtidoActualItemViewHolder.name = Utils.findRequiredViewAsType(view, R.id.tv_surtido_name, "field 'name'", TextView.class);
        surtidoActualItemViewHolder.code = Utils.findRequiredViewAsType(view, R.id.tv_surtido_code, "field 'code'", TextView.class);
        surtidoActualItemViewHolder.addedText = Utils.findRequiredViewAsType(view, R.id.tv_surtido_add_or_delete, "field 'addedText'", TextView.class);
        surtidoActualItemViewHolder.date = Utils.findRequiredViewAsType(view, R.id.tv_surtido_date, "field 'date'", TextView.class);
        surtidoActualItemViewHolder.linearLayoutDate = Utils.findRequiredViewAsType(view, R.id.ll_surtido_date, "field 'linearLayoutDate'", LinearLayout.class);
        // The row container whose clicks the holder uses to toggle the checkbox.
        surtidoActualItemViewHolder.clickableContainer = Utils.findRequiredViewAsType(view, R.id.ll_surtido_actual_item_clickable, "field 'clickableContainer'", LinearLayout.class);
        surtidoActualItemViewHolder.checkBox = Utils.findRequiredViewAsType(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        surtidoActualItemViewHolder.discount = Utils.findRequiredViewAsType(view, R.id.tv_surtido_discount, "field 'discount'", TextView.class);
        surtidoActualItemViewHolder.precioCesion = Utils.findRequiredViewAsType(view, R.id.tv_surtido_precio_cesion, "field 'precioCesion'", TextView.class);
        surtidoActualItemViewHolder.precioPvp = Utils.findRequiredViewAsType(view, R.id.tv_surtido_precio_pvp, "field 'precioPvp'", TextView.class);
        surtidoActualItemViewHolder.categoryTop = Utils.findRequiredViewAsType(view, R.id.surtido_category_top, "field 'categoryTop'", LinearLayout.class);
        surtidoActualItemViewHolder.categoryTopNumber = Utils.findRequiredViewAsType(view, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);
    }

    /**
     * Unbinding twice throws, because the target is cleared on the first call.
     */
    @Override
    public void unbind() {
        SurtidoActualTabRVAdapter.SurtidoActualItemViewHolder surtidoActualItemViewHolder = this.target;
        if (surtidoActualItemViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields are, so even a partial failure leaves this
            // binding unusable for a second unbind.
            this.target = null;
            surtidoActualItemViewHolder.image = null;
            surtidoActualItemViewHolder.name = null;
            surtidoActualItemViewHolder.code = null;
            surtidoActualItemViewHolder.addedText = null;
            surtidoActualItemViewHolder.date = null;
            surtidoActualItemViewHolder.linearLayoutDate = null;
            surtidoActualItemViewHolder.clickableContainer = null;
            surtidoActualItemViewHolder.checkBox = null;
            surtidoActualItemViewHolder.discount = null;
            surtidoActualItemViewHolder.precioCesion = null;
            surtidoActualItemViewHolder.precioPvp = null;
            surtidoActualItemViewHolder.categoryTop = null;
            surtidoActualItemViewHolder.categoryTopNumber = null;
        }
    }
}
