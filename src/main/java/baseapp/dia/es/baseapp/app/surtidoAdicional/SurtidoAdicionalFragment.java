/*
 * Hosts the additional-assortment screen: a ViewPager with three tabs, a row of chips showing the
 * active filter, a top-only switch and a shared request/cancel button. The filter, sort order and
 * top flag live in state, a CartState built in onViewCreated. Every change is written there and
 * then broadcast to each tab through SurtidoTabCallbacks. The filter and sort dialogs report back
 * through the listener methods, and removing a chip edits the stored filter and broadcasts it
 * again. onViewCreated must run before any broadcast, because state and tabFragments are null
 * until then.
 */
package baseapp.dia.es.baseapp.app.surtidoAdicional;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;

import app.data.order.Product;
import app.di.AppConfig;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional.ChipsSurtidoAdicionalRVAdapter;
import baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional.FilterState;
import baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional.FiltroProductosSurtidoAdicionalDialogFragment;
import baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional.FiltroSurtidoAdicionalFilterListener;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsDialogFragment;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsListener;
import baseapp.dia.es.baseapp.app.surtidoActualTab.SurtidoActualTabFragment;
import baseapp.dia.es.baseapp.app.surtidoAvailableTab.SurtidoAvailableTabFragment;
import baseapp.dia.es.baseapp.app.surtido_pending_tab.SurtidoPendingItemFragment;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class SurtidoAdicionalFragment extends BaseNavigationMenuFragment implements
        SurtidoAdicionalMarker, FiltroSurtidoAdicionalFilterListener,
        ChipsSurtidoAdicionalRVAdapter.ChipRemovalListener,
        SurtidoAdicionalView, SortProductsListener {

    @BindView(R.id.tabs_surtido) TabLayout tabs;
    @BindView(R.id.viewpager_surtido_adicional) ViewPager viewPager;
    @BindView(R.id.rvSurtidoAdicionalChips) RecyclerView rvChips;
    @BindView(R.id.fl_surtido_button_request_or_cancel_color_layer) FrameLayout flButtonRequestOrCancelColorLayer;
    @BindView(R.id.fl_progress_container_surtidoadicional) FrameLayout progress;
    @BindView(R.id.btn_surtido_request_or_cancel) Button btRequestOrCancel;
    @BindView(R.id.sw_surtido_adicional_top) Switch swTop;

    @BindColor(R.color.white) int white;
    @BindColor(R.color.nd_gray) int white80Alpha;
    @BindColor(R.color.colorPrimary) int primaryColor;
    @BindColor(R.color.red_disabled) int redDisabled;

    /**
     * Tabs in the same order in which they were added to the pager adapter, so an index from
     * viewPager.getCurrentItem() selects the matching callbacks.
     */
    List<SurtidoTabCallbacks> tabFragments;

    /**
     * Criteria last returned by the filter dialog; they are handed to the dialog again and shown
     * by the chips adapter.
     */
    private FilterState filterCriteria;
    private ChipsSurtidoAdicionalRVAdapter chipsAdapter;
    /**
     * Captured from the container in onCreateView and used to resolve the switch tint color lists.
     */
    private Context context;
    SurtidoAdicionalState state;


    public SurtidoAdicionalFragment() {
        filterCriteria = new FilterState();
    }

    /**
     * Sends only the filter, so tabs get onTabFilterUpdated without sort information; chip
     * removals and filter dialog results use it.
     */
    private void pushFilter() {
        Product currentFilter = state.getFilter();
        for (SurtidoTabCallbacks cb : tabFragments) {
            cb.onTabFilterUpdated(currentFilter);
        }
    }

    /**
     * Broadcasts the filter, sort order and top flag together in one onTabFilterApplied call to
     * each tab.
     */
    final void applyTabFilters() {
        int currentSort = state.getSortOrder();
        boolean currentTop = state.isTopOnly();
        Product currentFilter = state.getFilter();

        for (SurtidoTabCallbacks cb : tabFragments) {
            cb.onTabFilterApplied(currentFilter, currentSort, currentTop);
        }
    }

    /**
     * Sort changes carry a display label from getSortLabel: for example sort order 4 sends the
     * price-ascending label and 0 sends an empty string.
     */
    private void pushSort() {
        int currentSort = state.getSortOrder();
        boolean currentTop = state.isTopOnly();
        String sortDescription = getSortLabel(currentSort);

        for (SurtidoTabCallbacks cb : tabFragments) {
            cb.onSortApplied(currentSort, currentTop, sortDescription);
        }
    }

    private void applyThemeColors() {
        // The indicator, tab text and button layer colors come from brand-specific resources
        // chosen by the session title. Color.parseColor throws IllegalArgumentException if a
        // resource string is not a valid color.
        tabs.setSelectedTabIndicatorColor(Color.parseColor(getResources()
                .getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));
        tabs.setTabTextColors(
                Color.parseColor(getResources().getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))),
                Color.parseColor(getResources().getString(StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));
        flButtonRequestOrCancelColorLayer.setBackgroundColor(getResources().getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
    }

    private void applySwitchTint() {
        // setTintList needs API 21, so older devices keep the default switch look; the
        // check-change listener below is attached on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            swTop.getThumbDrawable().setTintList(
                    ResourcesCompat.getColorStateList(context.getResources(),
                            StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null
                    )
            );

            swTop.getTrackDrawable().setTintList(
                    ResourcesCompat.getColorStateList(context.getResources(),
                            R.color.switch_track_default, null
                    )
            );
        }
        swTop.setOnCheckedChangeListener(new OrderToggleListener(this));
    }

    private void setupTabs() {
        SurtidoActualTabFragment tab1 = new SurtidoActualTabFragment();
        SurtidoPendingItemFragment tab2 = new SurtidoPendingItemFragment();
        SurtidoAvailableTabFragment tab3 = new SurtidoAvailableTabFragment();

        // Each tab gets this fragment as its listener, so calls a tab makes through these setters
        // arrive here.
        tab1.setAdditionalListener(this);
        tab2.setSurtidoAdicionalView(this);
        tab3.setAdicionalListener(this);

        tabFragments = new ArrayList<>();
        tabFragments.add(tab1);
        tabFragments.add(tab2);
        tabFragments.add(tab3);

        // The pager is nested in this fragment, so its tabs belong to the child fragment manager.
        FragmentManager fragmentManager = getChildFragmentManager();
        TabsPagerAdapter adapter = new TabsPagerAdapter(fragmentManager);
        adapter.addFragment(tab1, getString(R.string.surtido_adicional_tab_title_actual));
        adapter.addFragment(tab2, getString(R.string.surtido_adicional_tab_title_pending));
        adapter.addFragment(tab3, getString(R.string.surtido_adicional_tab_title_available));

        // A limit of 2 with three pages means ViewPager keeps all three tabs when the user
        // switches pages.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void showProgress() {
        showProgressOnUi();
    }

    @Override
    public void disableRequestButton() {
        btRequestOrCancel.setEnabled(false);
        // Disabled look: grey text, and the brand's disabled color on the layer behind the button.
        btRequestOrCancel.setTextColor(white80Alpha);
        flButtonRequestOrCancelColorLayer.setBackgroundColor(getResources().getColor(
                StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())
        ));
    }

    @Override
    public void onCancelled() {
        // A cancellation reloads every tab, not only the current one.
        refreshAllTabs();
    }

    public void refreshAllTabs() {
        for (SurtidoTabCallbacks cb : tabFragments) {
            cb.onTabRefresh();
        }
    }

    public String getSortLabel(int sortOrder) {
        // Maps sort codes 1 to 10 to their localized labels; any other code, including the
        // presenter's default 0, yields an empty string.
        switch (sortOrder) {
            case 1: return getString(R.string.sort_description_asc);
            case 2: return getString(R.string.sort_description_desc);
            case 3: return getString(R.string.sort_discount_desc);
            case 4: return getString(R.string.sort_price_asc);
            case 5: return getString(R.string.sort_price_desc);
            case 6: return getString(R.string.sort_cesion_asc);
            case 7: return getString(R.string.sort_cesion_desc);
            case 8: return getString(R.string.sort_sku_asc);
            case 9: return getString(R.string.sort_sku_desc);
            case 10: return getString(R.string.sort_top);
            default: return "";
        }
    }

    @Override
    public void onTabsRefreshed() {
        // Each tab receives onTabDataLoaded in tabFragments order.
        for (SurtidoTabCallbacks cb : tabFragments) {
            cb.onTabDataLoaded();
        }
    }

    @Override
    public void onThirdItemRemoved(String flag) {
        // The chip removals share one pattern: read the current filter, change it, store it back
        // in state and broadcast it with pushFilter.
        Product product = state.getFilter();
        product.removePromoFlag(flag);
        state.setFilter(product);
        pushFilter();
    }

    @Override
    public void onFooterRemoved() {
        Product product = state.getFilter();
        // Removing this chip clears the free-text description from the filter.
        product.setDescription(null);
        state.setFilter(product);
        pushFilter();
    }

    @Override
    public void onFirstItemRemoved(String value) {
        Product currentFilter = state.getFilter();
        currentFilter.clearEntries(value);
        state.setFilter(currentFilter);
        pushFilter();
    }

    @OnClick(R.id.btn_surtido_request_or_cancel)
    void onClick() {
        // Sends the shared button click to the tab on screen; this depends on tabFragments keeping
        // the pager order set in setupTabs.
        tabFragments.get(viewPager.getCurrentItem()).onFabClick();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_surtido_adicional, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the container's context for applySwitchTint, which runs later in onViewCreated.
        context = container.getContext();
        return inflater.inflate(R.layout.fragment_surtido_adicional, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_filtros:
                // The dialog gets the copy() results of the stored filter and criteria and reports
                // the user's choice through onFilterDataChanged.
                FiltroProductosSurtidoAdicionalDialogFragment.show(
                        getActivity(), this, state.getFilter().copy(), filterCriteria.copy());
                break;
            case R.id.action_sort:
                // The current sort order, the switch's checked state and the stored top flag seed
                // the sort dialog, which replies through onSortSelected.
                SortProductsDialogFragment.show(getActivity(), this,
                        state.getSortOrder(), swTop.isChecked(), state.isTopOnly(), 2);
                break;
            default:
                // Unhandled items go to the superclass; the handled ones return true to consume
                // the event.
                return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(),
                getString(R.string.surtido_adicional_fragment));

        applyThemeColors();
        // Created before the tabs are built, so state is set by the time a broadcast or menu
        // handler reads it.
        this.state = new CartState(this, AppConfig.getUiExecutor());

        // Linked before setupTabs attaches the adapter; TabLayout picks up the page titles once
        // the adapter is set.
        tabs.setupWithViewPager(viewPager);
        setupTabs();
        applySwitchTint();
    }

    @Override
    public void enableRequestButton() {
        btRequestOrCancel.setEnabled(true);
        btRequestOrCancel.setTextColor(white);
        // Enabled look: white text, and the brand tint color on the layer behind the button.
        flButtonRequestOrCancelColorLayer.setBackgroundColor(getResources().getColor(
                StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())
        ));
    }

    @Override
    public void hideProgress() {
        hideProgressOnUi();
    }

    public void hideProgressOnUi() {
        // getActivity() returns null once the fragment is detached, and the call is then dropped;
        // runOnUiThread lets callers on background threads reach the overlay.
        if (getActivity() != null) getActivity().runOnUiThread(new ProgressHider(this));
    }

    public void showProgressOnUi() {
        if (getActivity() != null) getActivity().runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void onSortSelected(int sortOrder, boolean topOnly) {
        // The sort order and top flag are stored before pushSort reads them back from state.
        state.setSortOrder(sortOrder);
        state.setTopOnly(topOnly);
        pushSort();
    }

    @Override
    public void onFilterDataChanged(Product product, FilterState filterState) {
        // The dialog result replaces the stored filter and is broadcast to the tabs, and its
        // criteria refresh the chip row.
        state.setFilter(product);
        pushFilter();
        updateChips(filterState);
    }

    @Override
    public void onSecondItemRemoved(Integer flag) {
        Product product = state.getFilter();
        product.removeIntFlag(flag);
        state.setFilter(product);
        pushFilter();
    }

    private void updateChips(FilterState filterState) {
        // The chip list and its adapter are built on the first filter result, with a flow layout
        // so the chips wrap across lines.
        if (chipsAdapter == null) {
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            flowLayoutManager.setAutoMeasureEnabled(true);
            rvChips.setLayoutManager(flowLayoutManager);
            chipsAdapter = new ChipsSurtidoAdicionalRVAdapter();
            rvChips.setAdapter(chipsAdapter);
            chipsAdapter.setListener(this);
            rvChips.setAdapter(chipsAdapter);
        }
        // Stored so the next filter dialog opens with these criteria.
        filterCriteria = filterState;
        chipsAdapter.setState(filterCriteria);
    }

    /**
     * Operations the host fragment invokes on every tab: refresh, the shared button click, filter
     * and sort changes, and load notifications.
     */
    public interface SurtidoTabCallbacks {

        void onTabRefresh();

        void onFabClick();

        void onTabFilterApplied(Product product, int sortOrder, boolean topOnly);

        void onSortApplied(int sortOrder, boolean topOnly, String sortDescription);

        void onTabFilterUpdated(Product product);

        void onTabDataLoaded();

        void onTabReset();
    }
}
