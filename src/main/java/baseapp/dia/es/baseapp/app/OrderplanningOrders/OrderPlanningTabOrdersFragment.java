/*
 * Orders tab of order planning. After its view is bound, it wires swipe-to-refresh, creates an
 * OrderPlanningPresenter with the context saved in onAttach and loads the orders. The presenter's
 * callback then drives this view through showProgress, hideProgress, showOrders, showEmpty and
 * showError. Screen tracking runs when the tab becomes visible, or waits for onAttach if that
 * happens before the fragment is attached.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.AppConfig;
import app.di.ComponentFactory;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

public class OrderPlanningTabOrdersFragment extends Fragment implements OrderPlanningView {

    @BindView(R.id.sr_order_planning_orders_tab)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_order_planning_orders)
    RecyclerView recyclerView;
    @BindView(R.id.ll_progress)
    LinearLayout progress;
    @BindView(R.id.empty_list)
    TextView empty;

    private OrderPlanningOrdersAdapter adapter;
    /**
     * Typed as the loader interface; OrderPlanningRefreshListener calls it directly.
     */
    OrderPlanningLoader presenter;
    private Unbinder unbinder;
    private Context context;

    /**
     * Set when the tab became visible before onAttach, so that onAttach sends the tracking once
     * and then clears the flag.
     */
    boolean analyticsPending = false;

    public void initRefreshListener() {
        // Must run after binding, since swipeRefreshLayout is null until onCreateView binds it.
        swipeRefreshLayout.setOnRefreshListener(new OrderPlanningRefreshListener(this));
    }

    @Override
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Anchored on recyclerView, so the views must still be bound.
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showOrders(List<DaySchedule> toList) {
        // Stops the refresh spinner started by a swipe and hides the empty message left by an
        // earlier empty result.
        swipeRefreshLayout.setRefreshing(false);
        empty.setVisibility(View.GONE);

        // The layout manager and adapter are created anew on every successful load, replacing the
        // previous ones.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new OrderPlanningOrdersAdapter();
        recyclerView.setAdapter(adapter);

        // The cast requires the use case to return an ArrayList.
        adapter.updateOrders((ArrayList<DaySchedule>) toList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_planning_tab_orders, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initRefreshListener();

        // context was set in onAttach, which runs before onViewCreated.
        presenter = new OrderPlanningPresenter(this, AppConfig.getUiExecutor(),
                ComponentFactory.createGetOrderPlanningList(context));
        presenter.loadOrders();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // Sends the tracking that setUserVisibleHint postponed, now that getString and getActivity
        // can be used.
        if (analyticsPending) {
            AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_order_planning_orders_tab), getString(R.string.ga_dimension_planning), getActivity());
            analyticsPending = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, because the fragment instance can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        // Unlike showOrders, this leaves the recycler's adapter as it was.
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers tracking; becoming hidden does nothing.
        if (isVisibleToUser) {
            if (context != null) {
                AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_order_planning_orders_tab), getString(R.string.ga_dimension_planning), getActivity());
            } else {
                // Not attached yet: the screen is tracked in onAttach
                analyticsPending = true;
            }
        }
    }
}
