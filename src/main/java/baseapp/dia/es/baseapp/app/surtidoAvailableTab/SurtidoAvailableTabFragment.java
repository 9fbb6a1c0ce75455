/*
 * Lists the items available to request, lets the user select some, and keeps a remaining-count
 * banner and the parent's request button in step with that selection. The presenter, created in
 * onViewCreated, loads pages, applies filter and sort, and reloads, and this fragment implements
 * the view callbacks it works through. The adapter reports selections and load-more events back
 * here. The parent screen drives the tab through SurtidoTabCallbacks, while adicionalListener
 * receives request-button and refresh notices.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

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
import app.di.LocaleResources;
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

public final class SurtidoAvailableTabFragment extends BaseFragment implements SurtidoAvailableView, SurtidoAvailableTabRVAdapter.OnSelectionListener, SurtidoAvailableTabRVAdapter.OnLoadMoreListener, SurtidoAdicionalFragment.SurtidoTabCallbacks {

	private SurtidoAvailableTabRVAdapter adapter;
	Unbinder unbinder;
	SurtidoAdicionalView adicionalListener;
	SurtidoAvailablePresenter presenter;
	private Context context;
	/**
	 * Selections still allowed, computed as the presenter total minus the selected count. It is
	 * recomputed only in showContent and stays 0 until then.
	 */
	private long remaining;
	@BindView(R.id.rv_surtido_available_tab)
	RecyclerView recViewSurtidoAvailable;

	@BindView(R.id.sr_surtido_available_tab)
	SwipeRefreshLayout swipeRefreshLayout;

	@BindView(R.id.ll_surtido_available_info)
	LinearLayout llHeader;

	@BindView(R.id.tv_surtido_available_info)
	TextView info;

	@BindView(R.id.nsv_empty_surtido_available)
	NestedScrollView nsvEmptySurtido;

	/**
	 * Enables the parent's request button when at least one row is selected and disables it
	 * otherwise. It does nothing until both the listener and the adapter exist.
	 */
	private void updateEmptyState() {
		if (adicionalListener != null && adapter != null) {
			if (adapter.getSelectedCount() > 0) {
				adicionalListener.enableRequestButton();
			} else {
				adicionalListener.disableRequestButton();
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onTabRefresh() {
		// Re-applies the current hint only to re-run the screen tracking inside
		// setUserVisibleHint.
		setUserVisibleHint(getUserVisibleHint());
	}

	@Override
	public void onFabClick() {
		presenter.requestProductInfo(adapter.getSelectedCodes());
	}

	@Override
	public void showContent() {
		// Example: with a total of 5 and 2 selected, remaining is 3, so the banner reads text a,
		// 3, text b. At 5 selected it shows the limit text instead. A null adapter counts as 0
		// selected, and a null presenter counts as a total of 0.
		int actualElements = adapter != null ? adapter.getSelectedCount() : 0;
		long totalElements = presenter != null ? presenter.getTotal() : 0L;
		remaining = totalElements - actualElements;
		if (remaining > 0) {
			if (context != null) {
				info.setText(String.format(
						LocaleResources.createSpanishLocale()
						, "%s %d %s"
						, context.getString(R.string.surtido_disponible_a)
						, remaining
						, context.getString(R.string.surtido_disponible_b)));
			}
		} else {
			if (context != null) {
				info.setText(context.getString(R.string.surtido_disponible_limit));
			}
		}
	}

	public void setupRefresh() {
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
	}

	@Override
	public void showError(String error) {
		Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void initAdapter() {
		recViewSurtidoAvailable.setHasFixedSize(true);

		LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
		recViewSurtidoAvailable.setLayoutManager(mLinearLayoutManager);
		adapter = new SurtidoAvailableTabRVAdapter();
		recViewSurtidoAvailable.setAdapter(adapter);
		adapter.setSelectionListener(this);
		adapter.setLoadMoreListener(this);
	}

	@Override
	public void showEmptyState() {
		nsvEmptySurtido.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideEmptyState() {
		nsvEmptySurtido.setVisibility(View.GONE);
	}

	@Override
	public void clearAdapter() {
		adapter.clearItems();
	}

	@Override
	public void showNoResults() {
		swipeRefreshLayout.setRefreshing(false);
		adapter.removeLoadingItem();
	}

	@Override
	public boolean isSelectionLimitReached(int selected) {
		// With a total of 5, a count of 5 already counts as reached, so selection is capped at the
		// total.
		long limit = presenter.getTotal();
		return selected >= limit;
	}

	@Override
	public void onLoadMore() {
		presenter.loadNextPage();
	}

	@Override
	public void onTabsRefreshed() {
		// The selection is cleared and the button re-evaluated only when a parent listener is
		// attached. Otherwise the call is ignored.
		if (adicionalListener != null) {
			adapter.clearSelection();
			adicionalListener.onTabsRefreshed();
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
	public void onClick() {
		// Uses remaining from the last showContent, so the error appears only when the presenter
		// reports the total reached and the banner had already hit zero. Otherwise the banner is
		// recomputed. The button state is updated in either case.
		if (presenter.hasReachedTotal(adapter.getSelectedCount()) && remaining == 0) {
			showError(getString(R.string.surtido_adicional_disponible_maximo_seleccionados));
		} else {
			showContent();
		}
		updateEmptyState();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_surtido_available_tab, container, false);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The presenter exists here because onViewCreated runs before onResume.
		presenter.updateEmptyState();
		setUserVisibleHint(getUserVisibleHint());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupRefresh();
		// Methods that use presenter rely on this having run. The context passed in comes from
		// onAttach.
		presenter = new SurtidoAvailablePresenterImpl(
				this
				, AppConfig.getUiExecutor()
				, ComponentFactory.createGetSurtidoAvailableList(context)
				, ComponentFactory.createPlaceSurtidoAdicionalOrder(context));

		// Requests the first page at once. Later pages arrive through onLoadMore, which the
		// adapter triggers.
		presenter.loadNextPage();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// ViewPager can set the hint before the view is created, so tracking waits until a view
		// exists.
		if (isVisibleToUser && getView() != null) {
			final String screenName = getString(R.string.ga_surtido_available_tab);
			final String dimensionType = getString(R.string.ga_dimension_surtido_adicional);
			AnalyticsTracker.trackScreenWithDimension(screenName, dimensionType, getActivity());
		}
	}

	@Override
	public void onTabDataLoaded() {
		presenter.reload();
	}

	@Override
	public void onTabReset() {
		// Refresh to update empty state
		showContent();
		updateEmptyState();
	}

	@Override
	public void appendItems(List<OrderItem> items) {
		adapter.addItems(items);
		swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void showLoading() {
		if (adicionalListener != null && getActivity() != null) {
			// Posted through runOnUiThread so the refresh indicator is touched on the main thread
			// whatever thread calls this. It is skipped when detached or when no parent listener
			// is set.
			getActivity().runOnUiThread(new RefreshRunnable(this));
		}
	}

	@Override
	public void hideLoading() {
		if (adicionalListener != null && getActivity() != null) {
			getActivity().runOnUiThread(new DismissRunnable(this));
		}
	}

	@Override
	public void onTabFilterUpdated(Product filters) {
		presenter.setFilter(filters);
		presenter.reload();
	}

	@Override
	public void onTabFilterApplied(Product filters, int sort, boolean topOnly) {
		presenter.setFilter(filters);
		presenter.setSortOrder(sort);
		presenter.reload();
	}

	@Override
	public void showVersionUpgrade(VersionInfo item) {
		GeneralUtils.showVersionUpgrade(getActivity(), item);
	}

	@Override
	public void onSortApplied(int sort, boolean topOnly, String sortName) {
		presenter.setSortOrder(sort);
		presenter.reload();
		// Analytics fire only while this tab is visible, so sort changes pushed to hidden tabs are
		// not tracked.
		if(getUserVisibleHint()){
			setUserVisibleHint(getUserVisibleHint());
			String sortState = topOnly ? getString(R.string.ga_ordenar_label_date) : getString(R.string.ga_ordenar_label_date_no);

			AnalyticsTracker.trackEventWithDim10(
					getString(R.string.ga_ordenar),
					sortName,
					sortState,
					getString(R.string.ga_dimension_surtido_adicional),
					getActivity());

			Bundle eventFB = new Bundle();
			eventFB.putString("Ordenacion",sortName);
			eventFB.putString("Estado",sortState);
			AnalyticsTracker.trackEventWithBundle("ordenar", eventFB, getActivity());
		}
	}

	@Override
	public void showDialog(String title, String text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
		builder.setTitle(title);
		builder.setMessage(text);
		builder.setPositiveButton(R.string.ok, new CancelDialogListener(this));
		// Showing is skipped while the host activity is finishing. The cast requires the
		// fragment's context to be an Activity.
		if (!((Activity) getContext()).isFinishing()) {
			builder.create().show();
		}
	}

	public void setAdicionalListener(SurtidoAdicionalView listener) {
		this.adicionalListener = listener;
	}
}
