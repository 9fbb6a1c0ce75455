/*
 * Shows the pending assortment list inside a tab of the additional assortment screen, serving as
 * the SurtidoPendingTabView for its presenter and as callbacks for its adapter and for the parent
 * tab screen. onCreateView binds the views, onViewCreated builds the presenter and asks for the
 * first page, and the view methods place the adapter, items, totals and states on screen.
 * Selection lives in the adapter; each change goes through updateRequestButton to enable or
 * disable the parent's request button, and the floating button sends the selected SKUs to
 * saveSelection. Sort and filter callbacks update the presenter and then reload.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import app.data.order.Product;

import baseapp.dia.es.baseapp.app.base.BaseFragment;
import baseapp.dia.es.baseapp.app.surtidoAdicional.SurtidoAdicionalFragment;
import baseapp.dia.es.baseapp.app.surtidoAdicional.SurtidoAdicionalView;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dia.comercial.franquicias.R;

import java.util.List;

public final class SurtidoPendingItemFragment extends BaseFragment implements SurtidoPendingTabView,
        SurtidoPendienteTabRVAdapter.OnSelectionChangedListener,
        SurtidoPendienteTabRVAdapter.OnLoadMoreListener,
        SurtidoAdicionalFragment.SurtidoTabCallbacks {
    @BindView(R.id.rv_surtido_pendiente_tab)
    RecyclerView rvSurtidoPendiente;
    @BindView(R.id.sr_surtido_pendiente_tab)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nsv_empty_surtido_pending)
    NestedScrollView nsvEmptySurtido;

    @BindView(R.id.ll_surtido_pendiente_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_surtido_pendiente_pending_add)
    TextView tvHeaderPendingAdd;
    @BindView(R.id.tv_surtido_pendiente_pending_delete)
    TextView tvHeaderPendingDelete;

    /**
     * Created in onViewCreated; onResume and the parent callbacks use it and need it to exist.
     */
    PendingTabPresenter presenter;

    /**
     * Created in setupViews; every method that touches it needs setupViews to have run.
     */
    private SurtidoPendienteTabRVAdapter adapter;
    private Context context;
    /**
     * Parent screen set through setSurtidoAdicionalView; while null, button updates, progress
     * handling and the loading tasks are skipped.
     */
    SurtidoAdicionalView surtidoAdicionalView;
    Unbinder unbinder;

    /**
     * Enables the parent's request button only when at least one SKU is selected, disables it at
     * zero.
     */
    private void updateRequestButton() {
        if (surtidoAdicionalView != null && this.adapter != null)
            if (this.adapter.getSelectedCount() == 0)
                surtidoAdicionalView.disableRequestButton();
            else
                surtidoAdicionalView.enableRequestButton();
    }

    @Override
    public void onTabRefresh() {
        // Calling setUserVisibleHint with its current value re-sends screen tracking when the tab
        // is visible and has a view.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onFabClick() {
        // The adapter's own selection list is passed, not a copy.
        List<String> skus = this.adapter.getSelectedCodes();
        presenter.saveSelection(skus);
    }

    /**
     * SwipeRefresh
     */
    public void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new PendingRefreshListener(this));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupViews() {
        // The LinearLayoutManager is what the adapter's scroll listener setup casts to, and both
        // listeners are registered so row taps and paging requests reach this fragment.
        rvSurtidoPendiente.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvSurtidoPendiente.setLayoutManager(llm);
        adapter = new SurtidoPendienteTabRVAdapter();
        rvSurtidoPendiente.setAdapter(adapter);
        adapter.setSelectionChangedListener(this);
        adapter.setLoadMoreListener(this);
    }

    @Override
    public void showEmptyState() {
        this.nsvEmptySurtido.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        this.nsvEmptySurtido.setVisibility(View.GONE);
    }

    @Override
    public void clearItems() {
        adapter.clear();
    }

    @Override
    public void showEndOfList() {
        // Stops the swipe spinner, then removes the loading row and detaches the adapter's scroll
        // listener.
        swipeRefreshLayout.setRefreshing(false);
        adapter.stopLoadMore();
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void hideProgress() {
        // With a parent screen set, the selection is emptied, the parent told, and the button
        // updated, which disables it since the count is now zero.
        if (surtidoAdicionalView != null) {
            adapter.clearSelection();
            surtidoAdicionalView.onTabsRefreshed();
            updateRequestButton();
        }
    }

    @Override
    public void showList() {
        llHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        llHeader.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick() {
        updateRequestButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_surtido_pendiente_tab, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the view fields stay null until onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes data each time the fragment resumes, then re-sends screen tracking.
        presenter.refresh();
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupSwipeRefresh();
        // Uses the context stored in onAttach to build the two use cases, with the UI executor.
        presenter = new SurtidoPendingPresenter(
                this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetSurtidoPendingList(context),
                ComponentFactory.createCancelSurtidoAdicionalOrder(context)
        );

        // First page request; later pages come through onLoadMore.
        presenter.loadNextPage();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracking needs a created view, so a visibility change before onCreateView sends nothing.
        if (isVisibleToUser && getView() != null) {
            AnalyticsTracker.trackScreenWithDimension(
                    getString(R.string.ga_surtido_pendiente_tab),
                    getString(R.string.ga_dimension_surtido_adicional),
                    getActivity()
            );
        }
    }

    @Override
    public void onTabDataLoaded() {
        presenter.reload();
    }

    @Override
    public void onTabReset() {
        updateRequestButton();
    }

    @Override
    public void showItems(List<OrderItem> items) {
        adapter.addItems(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Posted on the UI thread only when a parent screen and an activity exist.
        if (surtidoAdicionalView != null && getActivity() != null)
            getActivity().runOnUiThread(new DelayedRefreshTask(this));
    }

    @Override
    public void showTotals(long totalAdd, long totalDelete) {
        // Each label shows its count after a fixed prefix, e.g. 3 additions give "Pendientes de
        // añadir: 3".
        tvHeaderPendingAdd.setText(String.format("Pendientes de añadir: %s", totalAdd));
        tvHeaderPendingDelete.setText(String.format("Pendientes de eliminar: %s", totalDelete));
    }

    @Override
    public void onTabFilterUpdated(Product product) {
        // Toggles the product filter, then reloads so the list uses it.
        presenter.toggleProduct(product);
        presenter.reload();
    }

    @Override
    public void hideLoading() {
        if (surtidoAdicionalView != null && getActivity() != null)
            getActivity().runOnUiThread(new DelayedReloadTask(this));
    }

    @Override
    public void showDialog(String title, String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
        builder.setTitle(title);
        builder.setMessage(text);
        builder.setPositiveButton(R.string.ok, new DialogCancelListener(this));
        // Treats the context as an Activity and skips showing the dialog while that activity is
        // finishing.
        if (!((Activity) getContext()).isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void showResult(VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(getActivity(), versionInfo);
    }

    @Override
    public void onSortApplied(int accessibilitySortOption, boolean hasOptionSelected, String sortOption){
        // Sort order is set before the reload so the reload uses it; analytics only fire while
        // this tab is visible.
        presenter.setSortOrder(accessibilitySortOption);
        presenter.reload();

        if (getUserVisibleHint()) {
            setUserVisibleHint(getUserVisibleHint());
            // The state label depends on whether a sort option is selected and goes into both
            // analytics events.
            String sortState = hasOptionSelected ? getString(R.string.ga_ordenar_label_date) : getString(R.string.ga_ordenar_label_date_no);
            AnalyticsTracker.trackEventWithDim10(
                    getString(R.string.ga_ordenar),
                    sortOption,
                    sortState,
                    getString(R.string.ga_dimension_surtido_adicional),
                    getActivity()
            );

            Bundle eventBundle = new Bundle();
            eventBundle.putString("Ordenacion", sortOption);
            eventBundle.putString("Estado", sortState);
            AnalyticsTracker.trackEventWithBundle("ordenar", eventBundle, getActivity());
        }
    }

    @Override
    public void onTabFilterApplied(Product product, int accessibilitySortOption, boolean hasOptionSelected) {
        // Filter and sort are both set before a single reload.
        presenter.toggleProduct(product);
        presenter.setSortOrder(accessibilitySortOption);
        presenter.reload();
    }

    public void setSurtidoAdicionalView(SurtidoAdicionalView surtidoAdicionalView) {
        this.surtidoAdicionalView = surtidoAdicionalView;
    }
}
