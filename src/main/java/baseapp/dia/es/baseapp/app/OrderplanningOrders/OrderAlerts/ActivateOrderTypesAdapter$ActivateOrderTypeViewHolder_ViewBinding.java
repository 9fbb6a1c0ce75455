/*
 * Fills the type label and checkbox fields of an ActivateOrderTypeViewHolder from its row view,
 * and clears them again on unbind.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class ActivateOrderTypesAdapter$ActivateOrderTypeViewHolder_ViewBinding implements Unbinder {
    private ActivateOrderTypesAdapter.ActivateOrderTypeViewHolder target;

    public ActivateOrderTypesAdapter$ActivateOrderTypeViewHolder_ViewBinding(ActivateOrderTypesAdapter.ActivateOrderTypeViewHolder target, View source) {
        this.target = target;

        // Both ids are required: a missing view or a view of the wrong type throws from Utils when
        // the holder is created.
        target.type = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'type'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.activate_check, "field 'check'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ActivateOrderTypesAdapter.ActivateOrderTypeViewHolder target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.type = null;
        target.check = null;
    }
}
