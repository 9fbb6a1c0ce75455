/*
 * Swipe-to-refresh handler that resets the activity's state: it hides the no-articles panel,
 * restores the edit button text and sets catalogAvailable to true. It then reloads the order
 * through the presenter's showError with the activity's orderId.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dia.comercial.franquicias.R;

class RefreshOrderListener implements SwipeRefreshLayout.OnRefreshListener {
    final HistoryOrderDetailActivity activity;

    RefreshOrderListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.llNoArtcilesAvailable.setVisibility(View.GONE);

        this.activity.btHistoryDetailEdit.setText(R.string.editar_aniadir_al_carrito);
        this.activity.catalogAvailable = true;
        this.activity.presenter.showError(this.activity.orderId);
    }
}
