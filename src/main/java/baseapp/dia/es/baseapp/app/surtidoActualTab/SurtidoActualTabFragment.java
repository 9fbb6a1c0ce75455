/*
 * Shows the current assortment as a paged RecyclerView with pull-to-refresh and per-row
 * checkboxes, acting as the presenter's view and as a tab of a parent screen. The view is bound in
 * onCreateView, and the presenter is built in onViewCreated and immediately asked to refresh. The
 * presenter then calls back showItems, showLoading, hideLoading and the empty and header methods,
 * and item and progress updates are posted to the UI thread. Filter and sort changes from the
 * parent are pushed into the presenter, followed by onResume to reload. Selection changes enable
 * or disable the parent's request button, and the FAB hands the selected codes back to the
 * presenter.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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

/**
 * One object plays four roles: the presenter's view, the adapter's selection and empty listener,
 * and the parent's tab callback target.
 */
public final class SurtidoActualTabFragment extends BaseFragment implements SurtidoActualTabView, SurtidoActualTabRVAdapter.SelectionListener, SurtidoActualTabRVAdapter.EmptyListener, SurtidoAdicionalFragment.SurtidoTabCallbacks {

    /**
     * Set in onAttach, which runs before onViewCreated needs it to build the presenter's use
     * cases; it is also used for toasts and strings.
     */
    private Context context;

    /**
     * Created in setupView; it is null until then.
     */
    SurtidoActualTabRVAdapter adapter;
    /**
     * Rebuilt on every onViewCreated, so a recreated view gets a fresh presenter.
     */
    SurtidoActualPresenter presenter;

    /**
     * The parent screen that owns the request button and the progress indicator. While it is null,
     * tab refreshes, the button state and progress calls are skipped.
     */
    SurtidoAdicionalView additionalListener;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_surtido_actual_tab)
    RecyclerView recViewSurtidoActual;

    @BindView(R.id.sr_surtido_actual_tab)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.nsv_empty_surtido_actual)
    NestedScrollView nsvEmptySurtido;

    @BindView(R.id.ll_surtido_actual_info)
    LinearLayout llHeader;

    @BindView(R.id.tv_surtido_actual_info)
    TextView info;


    public void setAdditionalListener(SurtidoAdicionalView additionalListener) {
        this.additionalListener = additionalListener;
    }

    /**
     * Re-applying the current hint re-runs the analytics screen tracking in setUserVisibleHint
     * without changing visibility.
     */
    @Override
    public void onTabRefresh() {
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onFabClick() {
        presenter.onSelectionSaved(adapter.getSelectedCodes());
    }

    /**
     * Needs swipeRefreshLayout, so it must run after the binding done in onCreateView;
     * onViewCreated guarantees that order.
     */
    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SurtidoActualTabFragment.ActualTabRefreshListener(this));
    }

    /**
     * Configura el recycler view del SurtidoActualTabFragment.
     */
    @Override
    public void setupView() {

        // Row changes do not resize the RecyclerView itself, which lets it skip relayout of the
        // whole list.
        recViewSurtidoActual.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recViewSurtidoActual.setLayoutManager(llm);

        // A new adapter starts with an empty list and no selection, and this fragment is
        // registered as both its listeners.
        adapter = new SurtidoActualTabRVAdapter();
        recViewSurtidoActual.setAdapter(adapter);
        adapter.setSelectionListener(this);
        adapter.setEmptyListener(this);
    }

    @Override
    public void showEmptyState() {
        // Shows the empty-list view; hideEmptyState hides it again.
        nsvEmptySurtido.setVisibility(View.VISIBLE);
    }

    /**
     * Oculta la vista de lista vacia.
     */
    @Override
    public void hideEmptyState() {
        nsvEmptySurtido.setVisibility(View.GONE);
    }

    /**
     * Elimina todos los items del adapter.
     */
    @Override
    public void clearItems() {
        adapter.clearItems();
    }

    /**
     * Detiene el refresco y quita el item de cargando.
     */
    @Override
    public void showNoData() {
        swipeRefreshLayout.setRefreshing(false);
        adapter.removeLoadingItem();
    }

    /**
     * The adapter reports that it has emptied, so the presenter reloads the list.
     */
    @Override
    public void onEmpty() {
        presenter.onRefresh();
    }

    /**
     * Clears the checked codes before forwarding, then recomputes the button state; with nothing
     * selected, that disables the request button.
     */
    @Override
    public void onTabsRefreshed() {
        if (additionalListener != null) {
            adapter.clearSelection();
            additionalListener.onTabsRefreshed();
            updateEmptyState();
        }
    }

    @Override
    public void showHeader() {
        llHeader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideHeader() {
        llHeader.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored so later calls can build use cases and show toasts without asking the fragment
        // for its context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_surtido_actual_tab, container, false);
        // Fills the @BindView fields; every view field is null before this and after unbind.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are nulled after the superclass teardown, so nothing should touch them once this
        // returns.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the presenter react to every resume, then re-applies the hint so the screen is
        // tracked again if the tab is showing.
        presenter.onViewReady();
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRefresh();
        // Wires the presenter to this view, the UI executor and two use cases built from the
        // attached context.
        presenter = new SurtidoActualTabPresenter(this, AppConfig.getUiExecutor(), ComponentFactory.createGetSurtidoActualList(context), ComponentFactory.createPlaceSurtidoAdicionalOrder(context));
        // Triggers the first load as soon as the view exists.
        presenter.onRefresh();
    }

    /**
     * Habilita o deshabilita el boton de solicitud segun haya elementos seleccionados.
     */
    private void updateEmptyState() {
        // Skipped until both the parent and the adapter exist; when the selection count is 0 the
        // button is disabled, otherwise it is enabled.
        if (additionalListener != null && adapter != null) {
            if (adapter.getSelectedCount() == 0) {
                additionalListener.disableRequestButton();
            } else {
                additionalListener.enableRequestButton();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tracks the screen only when it is shown and the view exists, since the hint can change
        // before onCreateView.
        if (isVisibleToUser && getView() != null) {
            AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_surtido_actual_tab),
                    getString(R.string.ga_dimension_surtido_adicional), getActivity());
        }
    }

    @Override
    public void onTabDataLoaded() {
        // The parent's data is ready, so the presenter reloads this tab.
        presenter.onResume();
    }

    @Override
    public void onTabReset() {
        // Only the request button state is recomputed from the current selection.
        updateEmptyState();
    }

    /**
     * Muestra los items en la vista.
     *
     * @param items Items que se muestran en la vista.
     */
    @Override
    public void showItems(List<OrderItem> items) {
        // Presenter results may arrive off the UI thread, so they are posted to it; if the
        // fragment has no activity, the items are dropped.
        if(getActivity()!=null) {
            getActivity().runOnUiThread(new SurtidoActualTabFragment.ActualTabItemsUpdater(this, items));
        }
    }

    @Override
    public void showLoading() {
        // Needs the parent to show progress, and an activity to post the update to.
        if (additionalListener != null && getActivity() != null) {
            getActivity().runOnUiThread(new SurtidoActualTabFragment.ActualTabShowProgressRunnable(this));
        }
    }

    @Override
    public void showError(String message) {
        // Uses the context stored in onAttach.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelectionChanged(int selected) {
        // The count is not used; the button state is read back from the adapter.
        updateEmptyState();
    }

    @Override
    public void setTotals(long num_items, long total_value) {
        // The singular wording is chosen only when total_value is exactly 1. For example,
        // total_value 1 and num_items 5 give "1" + info_a_singular + "5" + info_b, while
        // total_value 3 uses info_a.
        if (total_value != 1) {
            info.setText(String.format("%s%s%s%s", total_value, context.getString(R.string.surtido_actual_info_a), num_items, context.getString(R.string.surtido_actual_info_b)));
        } else {
            info.setText(String.format("%s%s%s%s", total_value, context.getString(R.string.surtido_actual_info_a_singular), num_items, context.getString(R.string.surtido_actual_info_b)));
        }
    }

    @Override
    public void onTabFilterUpdated(Product product) {
        // Stores the new filter, then reloads with it.
        presenter.setFilter(product);
        presenter.onResume();
    }

    @Override
    public void showDialog(String message, String title) {
        AlertDialog.Builder builder;
        // Themed builder; its context is cast to Activity below, so the fragment must be attached
        // to one.
        builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
        builder.setTitle(message);
        builder.setMessage(title);
        // Pressing OK asks the presenter to refresh.
        builder.setPositiveButton(R.string.ok, new SurtidoActualTabFragment.ActualTabCancelDialogListener(this));
        // The dialog is skipped while the activity is finishing, to avoid showing it on a closing
        // window.
        if (!((Activity) getContext()).isFinishing()) {
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Same guards as showLoading.
        if (additionalListener != null && getActivity() != null) {
            getActivity().runOnUiThread(new SurtidoActualTabFragment.ActualTabHideProgressRunnable(this));
        }
    }

    @Override
    public void showVersionUpgrade(VersionInfo version) {
        // Delegates the upgrade prompt to GeneralUtils with the current activity.
        GeneralUtils.showVersionUpgrade(getActivity(), version);
    }

    @Override
    public void onSortApplied(int position, boolean descending, String ordenacion) {
        // Sort column and direction are set before onResume, so the reload uses both.
        presenter.setPosition(position);
        presenter.setDescending(descending);
        presenter.onResume();

        // Analytics for the sort is sent only when this tab is the visible one.
        if (getUserVisibleHint()) {
            setUserVisibleHint(getUserVisibleHint());

            // The label depends only on descending: true maps to ga_ordenar_label_date, false to
            // ga_ordenar_label_date_no.
            String estado = (descending) ? getString(R.string.ga_ordenar_label_date) : getString(R.string.ga_ordenar_label_date_no);
            AnalyticsTracker.trackEventWithDim10(getString(R.string.ga_ordenar), ordenacion, estado,
                    getString(R.string.ga_dimension_surtido_adicional), getActivity());

            // The same sort name and state are also sent as a bundle event named "ordenar".
            Bundle bundle = new Bundle();
            bundle.putString("Ordenacion", ordenacion);
            bundle.putString("Estado", estado);
            AnalyticsTracker.trackEventWithBundle("ordenar", bundle, getActivity());
        }
    }

    @Override
    public void onTabFilterApplied(Product product, int position, boolean descending) {
        // Filter, position and direction are all set before the single reload.
        presenter.setFilter(product);
        presenter.setPosition(position);
        presenter.setDescending(descending);
        presenter.onResume();
    }

    /**
     * Clase usada como listener para el pull to refresh de la vista.
     */
    private static class ActualTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Holds the fragment so the static listener can reach its presenter.
         */
        private final SurtidoActualTabFragment fragment;

        ActualTabRefreshListener(SurtidoActualTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
            // A pull restarts from the first page, as in the other tabs.
            fragment.presenter.onResume();
        }
    }

    /**
     * Clase usada como listener para el dialog de la vista.
     */
    private static class ActualTabCancelDialogListener implements DialogInterface.OnClickListener {
        private final SurtidoActualTabFragment fragment;

        ActualTabCancelDialogListener(SurtidoActualTabFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The switch has only a default branch, so every button of the dialog triggers the
         * refresh.
         */
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                default:
                    fragment.presenter.onRefresh();
                    break;
            }
        }
    }

    /**
     * Carries the presenter's page to the UI thread.
     */
    private static class ActualTabItemsUpdater implements Runnable {
        private final SurtidoActualTabFragment fragment;
        private final List<OrderItem> items;

        ActualTabItemsUpdater(SurtidoActualTabFragment fragment, List<OrderItem> items) {
            this.fragment = fragment;
            this.items = items;
        }
        public void run() {
            // Each page is appended; a full reload has already cleared the list (onResume).
            // A null or empty result hides the header, stops the spinner, removes the loading row
            // and disables the request button.
            if (items == null || items.size() < 1) {
                fragment.hideHeader();
                fragment.showNoData();
                fragment.additionalListener.disableRequestButton();
            } else {
                fragment.showHeader();
                fragment.adapter.addItems(items);
                fragment.swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Posted to the UI thread by hideLoading after its parent check.
     */
    private static class ActualTabHideProgressRunnable implements Runnable {
        private final SurtidoActualTabFragment fragment;
        ActualTabHideProgressRunnable(SurtidoActualTabFragment fragment) {
            this.fragment = fragment;
        }
        public void run() {
            fragment.additionalListener.hideProgress();
        }
    }

    /**
     * Posted to the UI thread by showLoading after its parent check.
     */
    private static class ActualTabShowProgressRunnable implements Runnable {
        private final SurtidoActualTabFragment fragment;
        ActualTabShowProgressRunnable(SurtidoActualTabFragment fragment) {
            this.fragment = fragment;
        }
        public void run() {
            fragment.additionalListener.showProgress();
        }
    }

    }
