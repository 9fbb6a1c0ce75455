/*
 * Lists saved orders in a swipe-to-refresh RecyclerView and opens a detail screen when a row is
 * tapped. The fragment is the passive view. onViewCreated builds a HistorySavedTabPresenterImpl,
 * whose constructor calls back into setupList, so the adapter exists before loading starts. The
 * load callback then pushes the orders, the limit text and the empty state through the
 * HistorySavedTabView methods. A swipe, or a result of 6 from the detail screen, calls
 * presenter.reload, which clears the adapter and loads again; views bound in onCreateView are
 * released in onDestroyView.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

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

import baseapp.dia.es.baseapp.app.SavedOrderDetail.SavedOrderDetailActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.List;

public final class HistorySavedTabFragment extends Fragment implements HistorySavedTabView, HistorySavedTabRVAdapter.ItemClickListener {

    /**
     * Bound by ButterKnife in onCreateView and set back to null by unbind in onDestroyView, so
     * they can only be used between those two callbacks.
     */
    @BindView(R.id.rv_history_saved_tab_fragment) RecyclerView recViewHistorySaved;
    @BindView(R.id.sr_history_saved_tab_fragment) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_empty_orders_saved) TextView tvEmptyOrdersSaved;
    @BindView(R.id.tv_history_saved_tab_info) TextView tvHistorySavedTabInfo;
    @BindView(R.id.tv_history_saved_tab_info_delete) TextView tvHistorySavedTabInfoDelete;


    /**
     * Kept from onAttach and used for toasts, string lookups and building the saved-orders use
     * case.
     */
    private Context context;
    private HistorySavedTabRVAdapter adapter;

    Unbinder unbinder;
    /**
     * Assigned in onViewCreated, which runs before onResume and before any swipe can reach
     * RefreshListener, the two places that read it.
     */
    HistorySavedTabPresenter presenter;


    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }


    @Override
    public void showError(String errorMessage) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrders(List<Order> orders) {
        // addOrders appends to whatever the adapter already holds, so showing a fresh list relies
        // on reload having cleared the adapter first.
        adapter.addOrders(orders);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setupList() {
        recViewHistorySaved.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recViewHistorySaved.setLayoutManager(layoutManager);

        adapter = new HistorySavedTabRVAdapter();
        recViewHistorySaved.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    @Override
    public void showEmptyState() {
        tvEmptyOrdersSaved.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        tvEmptyOrdersSaved.setVisibility(View.GONE);
    }


    @Override
    public void clearOrders() {
        adapter.clearOrders();
    }

    /**
     * requestCode is not checked, so a result of 6 from any activity started for a result triggers
     * the reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 6 reloads the list and shows a success toast. Any other result goes to the default
        // handling; result 4 (basket) is left to MainActivity, which handles it for every screen.
        if (resultCode == 6) {
            // Eliminado pedido guardado
            presenter.reload();
            Toast.makeText(context, R.string.saved_order_delete_success, Toast.LENGTH_SHORT).show();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history_saved_tab, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics
        AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_history_saved_tab), getString(R.string.ga_orders), getActivity());
        // Recomputes the empty-state label from the presenter's list each time the screen comes
        // back, for example after returning from the detail screen.
        presenter.refreshEmptyState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();

        // Constructing the presenter calls setupList, so the adapter is created here, before load
        // can deliver anything to showOrders or stopRefreshing.
        presenter = new HistorySavedTabPresenterImpl(this, TaskExecutor.getInstance(), ComponentFactory.createGetSavedOrders(context));
        presenter.load();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        // Also drops a trailing null loading row from the adapter, if there is one.
        adapter.removeLoadingItem();
    }

    @Override
    public void showOrderLimit(long max, long current) {

        // The equality check comes first, so with max 100 and current 100 the limit-reached text
        // and the delete hint are shown; with max 1 and current 1 the limit message also wins over
        // the singular branch.
        if ((current) == (max)) {
            tvHistorySavedTabInfo.setText(getString(R.string.saved_orders_limit_reached));
            tvHistorySavedTabInfoDelete.setVisibility(View.VISIBLE);
        } else if (current == 1) {
            tvHistorySavedTabInfoDelete.setVisibility(View.GONE);

            // With max 100 and current 1 this joins 1, the singular text, 100 and the closing text
            // with no separators, so any spacing has to come from the string resources.
            String info = String.format("%s%s%s%s",
                    current,
                    context.getString(R.string.saved_orders_info_a_singular),
                    max,
                    context.getString(R.string.saved_orders_info_b));
            tvHistorySavedTabInfo.setText(info);
        } else {
            // Reached for every other count, including 0 when the load returned no orders.
            tvHistorySavedTabInfoDelete.setVisibility(View.GONE);

            String info = String.format("%s%s%s%s",
                    current,
                    context.getString(R.string.saved_orders_info_a),
                    max,
                    context.getString(R.string.saved_orders_info_b));
            tvHistorySavedTabInfo.setText(info);
        }
    }

    // implements HistorySavedTabRVAdapter.ItemClickListener
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, String orderId) {
        // start new Activity
        Intent intent = new Intent(getActivity(), SavedOrderDetailActivity.class);
        // The tapped order's id travels under the key held in the key_order_id string resource,
        // and the detail screen's result comes back through onActivityResult.
        intent.putExtra(getString(R.string.key_order_id), orderId);
        startActivityForResult(intent, 56);
    }

}
