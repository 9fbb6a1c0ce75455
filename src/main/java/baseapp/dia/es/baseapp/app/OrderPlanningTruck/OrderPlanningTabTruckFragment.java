/*
 * Truck-schedule tab. On view creation it builds a PlanningPresenter and calls load. The presenter
 * then reports back through the OrderPlanningTruckView methods to toggle progress, show a toast,
 * show the empty label or list the time slots. Pull-to-refresh goes through
 * PlanningRefreshListener. An analytics screen hit is sent when the tab becomes visible. If that
 * happens before onAttach has supplied a context, the hit is deferred through pendingTracking and
 * sent from onAttach.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

public class OrderPlanningTabTruckFragment extends Fragment implements OrderPlanningTruckView {

    @BindView(R.id.sr_order_planning_truck_tab) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_planning_trucks) RecyclerView recyclerView;
    @BindView(R.id.ll_progress) LinearLayout progress;
    @BindView(R.id.empty_list)
    TextView empty;

    /**
     * Recreated on every onViewCreated, so a rebuilt view starts a fresh load.
     */
    OrderPlanningTruckPresenter presenter;
    private OrderPlanningTruckAdapter adapter;

    /**
     * Set in onAttach and null before then. setUserVisibleHint uses that null to decide whether
     * tracking can run now or must wait.
     */
    private Context context;
    private Unbinder unbinder;
    /**
     * Set when the tab becomes visible before attachment, then sent and reset once in onAttach.
     */
    boolean pendingTracking = false;

    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new PlanningRefreshListener(this));
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTrucks(List<TimeSlot> items) {
        // Stops the refresh spinner and hides the empty label, then builds a new adapter on every
        // call.
        swipeRefreshLayout.setRefreshing(false);
        empty.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderPlanningTruckAdapter();
        // The adapter must be attached before setItems runs. setItems reads the context and
        // RecyclerView captured in onAttachedToRecyclerView, and both are null until then.
        recyclerView.setAdapter(adapter);
        // The cast requires the presenter to pass an ArrayList; any other List implementation
        // throws ClassCastException.
        adapter.setItems((ArrayList<TimeSlot>) items);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Sends the screen hit that setUserVisibleHint could not send while no context was
        // available.
        if (pendingTracking) {
            AnalyticsTracker.trackScreenWithDimension(
                    getString(R.string.ga_order_planning_truck_tab),
                    getString(R.string.ga_dimension_planning),
                    getActivity());
            pendingTracking = false;
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_planning_tab_truck, container, false);
        // The Unbinder returned here is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields so they do not outlive the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();
        // The presenter gets this view, the UI executor and a list source that ComponentFactory
        // builds from the attached context.
        presenter = new PlanningPresenter(this, AppConfig.getUiExecutor(), ComponentFactory.createGetTruckPlanningList(context));
        presenter.load();
    }

    @Override
    public void showEmpty() {
        swipeRefreshLayout.setRefreshing(false);
        empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers tracking. With a context it is sent at once; without one,
        // it is deferred to onAttach.
        if(isVisibleToUser) {
            if(context != null) {
                AnalyticsTracker.trackScreenWithDimension(
                        getString(R.string.ga_order_planning_truck_tab),
                        getString(R.string.ga_dimension_planning),
                        getActivity());
            } else {
                pendingTracking = true;
            }
        }
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }
}
