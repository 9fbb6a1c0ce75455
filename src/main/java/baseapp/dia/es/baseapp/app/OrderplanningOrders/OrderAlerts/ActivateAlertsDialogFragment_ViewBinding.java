/*
 * Connects ActivateAlertsDialogFragment's annotated fields and click methods to views found by id
 * in the inflated layout, and undoes this on unbind. The finish and cancel buttons get
 * FinishAlertClickListener and CancelAlertClickListener, and both views are kept so their
 * listeners can be removed later.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class ActivateAlertsDialogFragment_ViewBinding implements Unbinder {
    private ActivateAlertsDialogFragment target;

    private View finishView;
    private View cancelView;

    public ActivateAlertsDialogFragment_ViewBinding(ActivateAlertsDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the string names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_types_recycler, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The same finish button view fills the finish field and receives the click listener that
        // calls finishAlert.
        view = Utils.findRequiredView(source, R.id.finish_alerts_button, "field 'finish' and method 'finishAlert'");
        target.finish = Utils.castView(view, R.id.finish_alerts_button, "field 'finish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new FinishAlertClickListener(this, target));

        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.cancel_alerts_button, "method 'cancelAlert'");
        cancelView = view;
        view.setOnClickListener(new CancelAlertClickListener(this, target));
    }

    @Override
    public void unbind() {
        ActivateAlertsDialogFragment target = this.target;
        // A second unbind on the same binding throws, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.finish = null;
        target.progress = null;

        // Removing the listeners drops their references to the fragment.
        finishView.setOnClickListener(null);
        finishView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
