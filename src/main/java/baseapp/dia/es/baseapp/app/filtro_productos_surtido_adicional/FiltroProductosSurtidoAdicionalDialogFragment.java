/*
 * A full-screen filter panel for additional-assortment products. The static show method adds it as
 * an ordinary fragment over the activity content and puts it on the back stack. Once the view
 * exists, it applies the session's theme colours, builds a FilterPresenter and starts loading.
 * Loaded lists come back through showFilters. The pager adapter (the selectors) and the chips
 * adapter (the selected items) report changes to each other only through this fragment's listener
 * methods. The accept button merges the pager selection, chip state and search text, sends
 * analytics and hands the result to the callback.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.data.order.Product;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class FiltroProductosSurtidoAdicionalDialogFragment extends DialogFragment implements FilterView,
        FiltroSurtidoAdicionalPagerAdapter.PagerListener, ChipsSurtidoAdicionalRVAdapter.ChipRemovalListener {
    /**
     * Initial filter passed in by show. setupPager seeds it into the pager, and onClick falls back
     * to it if the pager was never built.
     */
    Product currentFilter;
    private Context context;
    private ChipsSurtidoAdicionalRVAdapter chipsAdapter;
    /**
     * Chip state passed in by show. setupChips restores it, and onClick falls back to it if the
     * chips adapter does not exist yet.
     */
    private FilterState searchState;
    private FilterLoader presenter;
    private FiltroSurtidoAdicionalPagerAdapter pagerAdapter;
    /**
     * Optional receiver of the accepted filter. When it is null, accepting only closes the panel.
     */
    private FiltroSurtidoAdicionalFilterListener callback;
    @BindView(R.id.toolbar_filtro) Toolbar toolbarFiltro;
    @BindView(R.id.rv_chips) RecyclerView rvChips;
    @BindView(R.id.tabs_filtro) TabLayout tabsFiltro;
    @BindView(R.id.appbar_filtro) AppBarLayout appbarFiltro;
    @BindView(R.id.viewpager_filtro) ViewPager viewpagerFiltro;
    @BindView(R.id.et_search_text) EditText et_texto_busqueda;
    @BindView(R.id.fl_filtros_accepted) FrameLayout flFiltrosAccepted;

    public void setFilterCallback(FiltroSurtidoAdicionalFilterListener callback) {
        this.callback = callback;
    }

    @Override
    public void onFooterRemoved() {
    }

    /**
     * The pager picked an order type, so it is shown as a chip in the third chip group under its
     * key.
     */
    @Override
    public void onOrderTypeChipAdded(String key, String value) {
        chipsAdapter.addThirdItem(key, value);
    }

    /**
     * Both arguments are ignored: every article selection maps to the same single chip whose key
     * and label come from string resources, so the group holds at most one article chip.
     */
    @Override
    public void onArticuloChipAdded(String key, String value) {
        chipsAdapter.addFirstItem(context.getString(R.string.articulo_chips_key),
                context.getString(R.string.articulo_chips_string));
    }

    /**
     * The detailed message only goes to the log. The user sees a fixed title and text from
     * resources, and the button's listener keeps a reference to this fragment.
     */
    @Override
    public void showError(String errorMessage) {
        Log.e("FiltroProductosDialog", errorMessage);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.filtros_dialog_title);
        builder.setMessage(R.string.filtros_dialog_message);
        builder.setPositiveButton(android.R.string.yes, new FiltroSurtidoAdicionalDialogClickListener(this));
        builder.show();
    }

    @Override
    public void onArticulosEmpty(String key) {
        chipsAdapter.removeFirstItem(context.getString(R.string.articulo_chips_key));
    }

    /**
     * Removing a third-group (order type) chip clears that order type in the pager, keeping both
     * sides in step.
     */
    @Override
    public void onThirdItemRemoved(String item) {
        pagerAdapter.filterOrderTypes(item);
    }

    @Override
    public void onOrderTypeRemoved(String item) {
        chipsAdapter.removeThirdItem(item);
    }

    /**
     * Removing the article chip clears the article selection in the pager.
     */
    @Override
    public void onFirstItemRemoved(String item) {
        pagerAdapter.filterArticulos(item);
    }


    /**
     * Must run before any pager callback reaches the chip methods, because they all dereference
     * chipsAdapter. FlowLayoutManager wraps chips onto new lines, and auto-measure lets the
     * RecyclerView size itself to that content.
     */
    final void setupChips() {
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        rvChips.setLayoutManager(layoutManager);
        chipsAdapter = new ChipsSurtidoAdicionalRVAdapter();
        if (searchState != null) chipsAdapter.setState(searchState);
        chipsAdapter.setListener(this);
        rvChips.setAdapter(chipsAdapter);
    }


    /**
     * Each colour is chosen from the session's title through StyleResources. The indicator and tab
     * text colours are stored as string resources and parsed with Color.parseColor, which throws
     * IllegalArgumentException if a string is not a colour.
     */
    private void applyTheme() {
        ColorDrawable shapeLayer = new ColorDrawable(
                ContextCompat.getColor(context, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarFiltro.setBackground(shapeLayer);
        flFiltrosAccepted.setBackgroundColor(
                getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        tabsFiltro.setSelectedTabIndicatorColor(Color.parseColor(getResources()
                .getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));
        tabsFiltro.setTabTextColors(Color.parseColor(getResources()
                .getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))),
                Color.parseColor(getResources().getString(
                        StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));
    }

    /**
     * Each active criterion produces two events: a dimension event with category, action and a
     * label, and a "filtrar" event whose bundle holds that label under Filtro and a value under
     * Estado. Flags send "Activar" as the value, and an empty filter sends nothing.
     */
    private void sendFilterAnalytics(Product currentFilter) {
        String category, action;
        category = getString(R.string.ga_event_category_sadicional_filter);
        action = getString(R.string.ga_event_action_seleccion);
        // A digits-only description counts as a code search, anything else as a text search. For
        // example "12345" takes the code label and "leche" takes the text label. Empty or null
        // text sends no search event.
        if (!TextUtils.isEmpty(currentFilter.getDescriptionText())) {
            if (TextUtils.isDigitsOnly(currentFilter.getDescriptionText())) {
                AnalyticsTracker.trackEventDimensions(category, action,
                        getString(R.string.ga_event_label_code_filter), getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("Filtro", getString(R.string.ga_event_label_code_filter));
                bundle.putString("Estado", currentFilter.getDescriptionText());
                AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
            } else {
                AnalyticsTracker.trackEventDimensions(category, action,
                        getString(R.string.ga_event_label_text_filter), getActivity());
                Bundle bundle = new Bundle();
                bundle.putString("Filtro", getString(R.string.ga_event_label_text_filter));
                bundle.putString("Estado", currentFilter.getDescriptionText());
                AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
            }
        }
        if (currentFilter.getNew()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_new_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_new_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getTop()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_top_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_top_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getPromoType()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_promocion_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_promocion_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getSuggested()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_suggested_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_suggested_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if(currentFilter.getAdditionalAssortment()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_sadicional_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_sadicional_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getFavorite()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_favorito_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_favorito_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }

        if (currentFilter.getStock()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_liquidacion_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_liquidacion_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getFlagOne()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_almacen_central_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_almacen_central_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getFlagZero()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_almacen_flujo_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_almacen_flujo_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        // Null and empty lists both skip this block, and so does the entries block below.
        if (currentFilter.getAllProductTypes() != null && !currentFilter.getAllProductTypes().isEmpty()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_formato_servicio_filter), getActivity());
            StringBuilder stringBuilder = new StringBuilder();
            for (Product.ProductType productType : currentFilter.getAllProductTypes()) {
                stringBuilder
                        .append(productType.getCode())
                        .append(",");
            }
            // Removes only the trailing comma. Codes A and B build "A,B," and end as "A,B". The
            // list is non-empty here, so at least one comma exists.
            stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_formato_servicio_filter));
            bundle.putString("Estado", stringBuilder.toString());
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getEntries() != null && !currentFilter.getEntries().isEmpty()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_articulos_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_articulos_filter));
            bundle.putString("Estado", "Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
        if (currentFilter.getPromoFlags() != null && !currentFilter.getPromoFlags().isEmpty()) {
            AnalyticsTracker.trackEventDimensions(category, action,
                    getString(R.string.ga_event_label_order_type_filter), getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("Filtro", getString(R.string.ga_event_label_order_type_filter));
            // The Estado value is the promo-flag keys joined by commas, in the map's iteration
            // order.
            bundle.putString("Estado", StringUtils.join(
                    currentFilter.getPromoFlags().keySet().iterator(), ","));
            AnalyticsTracker.trackEventWithBundle("filtrar", bundle, getActivity());
        }
    }

    /**
     * Closes the panel by popping the back-stack entry that show created, then reports the result
     * if a callback is set.
     */
    @OnClick(R.id.btn_filtros_accepted)
    public void onClick() {
        getActivity().getSupportFragmentManager().popBackStack();
        if (callback != null) {
            // Before the filters have loaded the pager and chips adapters are null, so the initial
            // filter and state passed to show are used instead.
            Product filterData = pagerAdapter != null ? pagerAdapter.getFilterData() : currentFilter;
            FilterState state = chipsAdapter != null ? chipsAdapter.getState() : searchState;
            String searchText = et_texto_busqueda.getText().toString();
            // Missing data becomes an empty Product and FilterState, so the callback never gets
            // null.
            if (filterData == null) filterData = new Product();
            // The current search text always overwrites the description, even when empty, and also
            // becomes the state's selected id.
            filterData.setDescription(searchText);
            if (state == null) state = new FilterState();
            state.setSelectedId(searchText);
            // Analytics use the final merged filter, including the search text, and run before the
            // callback.
            sendFilterAnalytics(filterData);
            callback.onFilterDataChanged(filterData, state);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title bar is removed because the layout has its own toolbar.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context comes from the container, so this needs a non-null container; show supplies
        // one by adding the fragment to android.R.id.content.
        context = container.getContext();
        View view = inflater.inflate(R.layout.dialog_fragment_filtro_productos_surtido_adicional,
                container, false);
        ButterKnife.bind(this, view);
        // Taps on the toolbar's navigation icon go to FiltroSurtidoAdicionalOkClickListener, which
        // holds this fragment.
        toolbarFiltro.setNavigationOnClickListener(new FiltroSurtidoAdicionalOkClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is sent on every resume, not only on first display.
        AnalyticsTracker.trackScreen(getString(R.string.ga_filtros_surtido_adicional), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Theming comes before the load so the views are coloured before any content arrives.
        applyTheme();
        // The presenter gets the UI executor and two loaders, one for categories and one for
        // additional-assortment order types. It reports back through showFilters or showError.
        presenter = new FilterPresenter(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetCategories(context),
                ComponentFactory.createGetOrderTypeCategoriesSurtidoAdicional(context));
        presenter.load();
    }

    @OnClick(R.id.btn_filtros_reset)
    public void resetFilters() {
        et_texto_busqueda.setText("");
        // The chips and the pager are set up together once the filters have loaded.
        if (pagerAdapter == null) return;
        // A fresh FilterState and an empty Product replace all chips and pager selections, and
        // both adapters are then told to redraw.
        chipsAdapter.setState(new FilterState());
        pagerAdapter.setFilterData(new Product());
        pagerAdapter.notifyAdaptersChanged();
        chipsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFilterAdded(int typeOrder, String value) {
        chipsAdapter.addSecondItem(typeOrder, value);
    }

    public void setCurrentFilter(Product currentFilter) {
        this.currentFilter = currentFilter;
    }

    /**
     * An offscreen limit of 3 keeps up to three pages on each side alive, so page views survive
     * tab switches. Lists are given to the pager only after it is attached and linked to the tabs.
     */
    void setupPager(List<Category> categories, List<ArticleTypeLite> orderTypes) {
        viewpagerFiltro.setOffscreenPageLimit(3);
        pagerAdapter = new FiltroSurtidoAdicionalPagerAdapter(getContext());
        // With no initial filter the pager keeps whatever filter data it starts with.
        if (currentFilter != null) {
            pagerAdapter.setFilterData(currentFilter);
        }
        pagerAdapter.setListener(this);
        viewpagerFiltro.setAdapter(pagerAdapter);
        tabsFiltro.setupWithViewPager(viewpagerFiltro);
        pagerAdapter.setArticulos(categories);
        pagerAdapter.setOrderTypes(orderTypes);
    }

    @Override
    public void showFilters(final List<Category> categories, final List<ArticleTypeLite> orderTypes) {
        // Posting to the main looper runs the view setup on the UI thread, whichever thread the
        // presenter calls from.
        new Handler(Looper.getMainLooper()).post(new FiltroSurtidoAdicionalRefreshRunnable(this, categories, orderTypes));
    }

    @Override
    public void onSecondItemRemoved(Integer typeOrder) {
        // Removing a second-group chip clears the matching filter in the pager by its type order.
        pagerAdapter.setFilterSelection(typeOrder);
    }

    @Override
    public void onFilterRemoved(int filter) {
        chipsAdapter.removeSecondItem(filter);
    }

    public void setSearchState(FilterState searchState) {
        this.searchState = searchState;
    }

    /**
     * Callback, filter and state are set before the commit, so they are in place when the view is
     * created. The fragment is added to android.R.id.content rather than shown as a floating
     * dialog. The same tag names both the fragment and its back-stack entry, so back or
     * popBackStack removes it.
     */
    public static void show(FragmentActivity fragmentActivity, FiltroSurtidoAdicionalFilterListener callback,
                            Product currentFilter, FilterState searchState) {
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        FiltroProductosSurtidoAdicionalDialogFragment dialogFragment = new FiltroProductosSurtidoAdicionalDialogFragment();
        dialogFragment.setFilterCallback(callback);
        dialogFragment.setCurrentFilter(currentFilter);
        dialogFragment.setSearchState(searchState);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.add(android.R.id.content, dialogFragment, "SURTIDO_ADICIONAL_FILTER_DIALOG");
        fragmentTransaction.addToBackStack("SURTIDO_ADICIONAL_FILTER_DIALOG");
        fragmentTransaction.commit();
    }


}
