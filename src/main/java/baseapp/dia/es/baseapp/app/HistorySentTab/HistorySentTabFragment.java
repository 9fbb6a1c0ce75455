/*
 * Shows the sent-order history in a swipe-to-refresh list. Views are bound in onCreateView.
 * onViewCreated then wires the refresh gesture, builds the presenter (whose constructor sets up
 * the list) and starts the first load. The presenter reports back through the HistorySentView
 * methods here. An order id passed in the arguments is held until the first load that returns
 * orders, and then that order's detail screen opens; a successful cancel on that screen reloads
 * the list.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import baseapp.dia.es.baseapp.app.HistoryOrderDetail.HistoryOrderDetailActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class HistorySentTabFragment extends Fragment implements HistorySentView, HistorySentTabRVAdapter.OnItemClickListener {

    // Result codes returned by the order detail screen
    private static final int RESULT_SHOW_BASKET = 4;
    private static final int RESULT_CANCEL_OK = 7;

    @BindView(R.id.rv_history_sent_tab_fragment)
    RecyclerView recViewHistorySent;
    HistorySentPresenter presenter;
    @BindView(R.id.sr_history_sent_tab_fragment)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_empty_orders_sent)
    TextView tvEmptyOrdersSent;
    Unbinder unbinder;
    private Context context;
    /**
     * Set from the arguments and non-null only until showOrders opens its detail screen once.
     */
    private String pendingOrderId;

    private HistorySentTabRVAdapter adapter;

    public HistorySentTabFragment() {
        // Required empty public constructor
        pendingOrderId = null;
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrders(List<Order> orders) {
        if (pendingOrderId != null) {
            // onItemClick ignores the holder, so null is passed. Clearing the id afterwards stops
            // later loads, such as a swipe refresh, from opening the detail screen again.
            onItemClick(null, pendingOrderId);
            pendingOrderId = null;
        }
        // Appending is enough because reload clears the adapter before each new load.
        adapter.appendOrders(orders);
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void initRecyclerView() {
        recViewHistorySent.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recViewHistorySent.setLayoutManager(linearLayoutManager);

        adapter = new HistorySentTabRVAdapter();
        recViewHistorySent.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void showEmptyState() {
        tvEmptyOrdersSent.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        tvEmptyOrdersSent.setVisibility(View.GONE);
    }

    @Override
    public void clearOrders() {
        adapter.clearItems();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, never the request code. RESULT_SHOW_BASKET is left to
        // MainActivity, which handles it for every screen; showing the basket here too would
        // replace the basket it shows.
        if (resultCode == RESULT_CANCEL_OK) {
            // Clears and refetches the list after the detail screen reports a cancel.
            presenter.reload();
            Toast.makeText(context, R.string.history_order_cancel_success, Toast.LENGTH_SHORT).show();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //region Override Lifecycle methods
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts and for building the use case in onViewCreated; onAttach runs before any
        // of the view callbacks.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_history_sent_tab, container, false);

        unbinder = ButterKnife.bind(this, layout);

        if (this.getArguments() != null) {
            String orderId = this.getArguments().getString("order");
            if (!StringUtils.isEmpty(orderId)) {
                pendingOrderId = orderId;
                // Removing the key means the id is used once, so a recreated view with the same
                // arguments does not reopen the order.
                this.getArguments().remove("order");
            }
        }

        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_history_sent_tab), getString(R.string.ga_orders), getActivity());
        // onViewCreated has already built the presenter by now. The empty message follows the
        // presenter's copy of the orders, which stays empty until a load adds some.
        presenter.updateEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener reads presenter only when a swipe happens, so it is fine to build the
        // presenter after this.
        initSwipeRefresh();

        // Must come after the binding in onCreateView, because the constructor calls
        // initRecyclerView on the bound RecyclerView. Each recreated view gets a new presenter and
        // adapter.
        presenter = new HistorySentPresenterImpl(this,
                TaskExecutor.getInstance(),
                ComponentFactory.createGetHistoryOrder(context));

        presenter.loadOrders();
    }
    //endregion

    @Override
    public void stopRefreshing() {
        // Called when a load brings no orders. It ends the spinner and drops any trailing loading
        // row.
        swipeRefreshLayout.setRefreshing(false);
        adapter.stopLoadMore();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, String orderId) {
        Intent intent = new Intent(getActivity(), HistoryOrderDetailActivity.class);
        // The id travels under the key_order_id string resource; the result comes back in
        // onActivityResult.
        intent.putExtra(getString(R.string.key_order_id), orderId);
        startActivityForResult(intent, 55);
    }
}
