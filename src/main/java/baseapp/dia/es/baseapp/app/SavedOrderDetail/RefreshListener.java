/*
 * Swipe-to-refresh handler that puts the screen back into editing mode and reloads. It hides the
 * no-articles notice, resets the add button's label, flags the activity editable and asks the
 * presenter to reload the current order.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dia.comercial.franquicias.R;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SavedOrderDetailActivity activity;

    RefreshListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.llNoArtcilesAvailable.setVisibility(View.GONE);
        activity.btSavedDetailAddBasket.setText(R.string.editar_aniadir_al_carrito);
        activity.isEditable = true;
        activity.presenter.loadOrder(activity.orderId);
    }
}
