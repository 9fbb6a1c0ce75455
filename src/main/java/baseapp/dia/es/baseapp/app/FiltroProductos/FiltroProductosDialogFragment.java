/*
 * Shows product filters in a full-screen tabbed panel with a strip of removable chips, and hands
 * the chosen filter back to a FiltroCallback. show() builds the fragment, passes in the listener,
 * the previous Product filter, the chip state and the origin screen, and adds it to the activity's
 * content view on the back stack. onViewCreated starts a FiltroDataLoader. Its result reaches
 * showFilters, which builds the FiltroPagerAdapter on the main thread. From then on this class
 * links the two adapters. Pager changes add or remove chips, and removing a chip clears the
 * matching pager filter. Accepting closes the panel, folds the search text into the filter and
 * chip state, logs analytics events and notifies the listener.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.data.order.Product;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

public final class FiltroProductosDialogFragment extends DialogFragment implements FiltroResultsView, FiltroPagerAdapter.FilterListener, ChipsRVAdapter.ChipListener {

    /**
     * These views are bound by ButterKnife in onCreateView and are null before that.
     */
    @BindView(R.id.appbar_filtro) AppBarLayout appbarFiltro;
    @BindView(R.id.tabs_filtro) TabLayout tabsFiltro;
    @BindView(R.id.viewpager_filtro) ViewPager viewpagerFiltro;
    @BindView(R.id.et_search_text) EditText et_texto_busqueda;
    @BindView(R.id.rv_chips) RecyclerView rvChips;
    @BindView(R.id.toolbar_filtro) Toolbar toolbarFiltro;
    @BindView(R.id.fl_filtros_accepted) FrameLayout flFiltrosAccepted;
    /**
     * When null, accepting only closes the panel and reports nothing.
     */
    FiltroCallback listener;
    /**
     * Initial filter from show(); copied into the pager adapter when it is built, and used on
     * accept if the pager has not been built yet.
     */
    Product filter;
    private DataLoader presenter;
    private FiltroPagerAdapter pagerAdapter;
    /**
     * Taken from the container in onCreateView; theming, chip labels and the error dialog all
     * depend on it being set first.
     */
    private Context context;
    private String origin;
    /**
     * Chip state from a previous session of the panel, restored into the chips adapter and used on
     * accept while that adapter does not exist.
     */
    private FilterState chipFilter;
    private ChipsRVAdapter chipsAdapter;

    /**
     * Must run before any pager callback that adds or removes chips, since those callbacks use
     * chipsAdapter directly. FlowLayoutManager wraps chips onto new rows, and auto-measure lets
     * the list size itself to its content.
     */
    final void setupChips(){

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flowLayoutManager.setAutoMeasureEnabled(true);
        rvChips.setLayoutManager(flowLayoutManager);
        chipsAdapter = new ChipsRVAdapter();
        // With no earlier state the chips adapter starts empty.
        if (chipFilter!= null)chipsAdapter.restoreState(chipFilter);
        chipsAdapter.setListener(this);
        rvChips.setAdapter(chipsAdapter);
    }

    private void setupSearch(){
        // Keyboard action handling on the search box is delegated to SearchEditorActionListener.
        et_texto_busqueda.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @OnClick(R.id.btn_accept)
    public void onClick() {
        // Popping the back stack removes this fragment, because show() added it as a back-stack
        // entry; this happens even when no listener is set.
        getActivity().getSupportFragmentManager().popBackStack();

        if(listener != null){
            // Falls back to the values passed to show() when the adapters were never built, for
            // example when accepting before the filters load.
            Product model = pagerAdapter != null ? pagerAdapter.getFilterState() : filter;
            FilterState chipsState = chipsAdapter != null ? chipsAdapter.saveState() : chipFilter;
            if(!TextUtils.isEmpty(et_texto_busqueda.getText().toString())){
                // A digits-only entry is treated as an article code and zero-padded to six digits,
                // so "42" becomes "000042". Longer codes are left as typed, since %06d only pads.
                // Digit strings too large for an int make parseInt throw, and the text is then set
                // back to the same string.
                if (TextUtils.isDigitsOnly(et_texto_busqueda.getText().toString())) {
                    //Si es un código numerico es un código de articulo
                    try {
                        String paddedCode = String.format("%06d", Integer.parseInt(et_texto_busqueda.getText().toString()));
                        et_texto_busqueda.setText(paddedCode);
                    }catch(NumberFormatException nfe){
                        et_texto_busqueda.setText(String.valueOf(et_texto_busqueda.getText().toString()));
                    }
                }
            }

            // Read again after padding, so the Product description and the chip label both get the
            // padded code.
            String queryText = et_texto_busqueda.getText().toString();
            if (model == null) {
                model = new Product();
            }
            // Set even when empty, so clearing the box also clears an earlier text search in the
            // returned filter.
            model.setDescription(queryText);

            if (chipsState == null){
                chipsState = new FilterState();
            }
            chipsState.setLabel(queryText);

            // Analytics see the final model, including the search text, before the listener
            // receives it.
            trackProductFilters(model);

            listener.onFiltersSelected(model, chipsState);
            listener.apply();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container must not be null; show() adds this fragment into android.R.id.content, so
        // a parent exists in that path.
        context = container.getContext();

        View view = inflater.inflate(R.layout.dialog_fragment_filtro_productos, container, false);

        ButterKnife.bind(this, view);
        // applyTheme needs both the bound views and context, so it must follow ButterKnife.bind
        // and the context assignment.
        applyTheme();
        toolbarFiltro.setNavigationOnClickListener(new ApplyClickListener(this));
        return view;
    }


    @OnClick(R.id.btn_reset)
    public void onFiltrosResetPressed() {
        // The search text is always cleared. The filter model and chips are reset only once the
        // filters have loaded and the pager exists.
        et_texto_busqueda.setText("");
        // The chips and the pager are set up together once the filters have loaded.
        if (pagerAdapter == null) return;
        // A fresh Product and FilterState replace the current selections. Both adapters are then
        // refreshed so the tabs and chips redraw empty.
        pagerAdapter.setFilterModel(new Product());
        chipsAdapter.restoreState(new FilterState());
        pagerAdapter.refreshAdapters();
        chipsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Picks the screen name by the origin string given to show(); any other origin, or none,
        // tracks no screen.
        if (origin != null){
            switch (origin) {
                case "CatalogoFragment":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_filtro_catalogo),getActivity());
                    break;
                case "BannerProductsFragment":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_filtro_baner_products),getActivity());
                    break;
                case "BasketFragment":
                    AnalyticsTracker.trackScreen(getString(R.string.ga_filtro_carro),getActivity());
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The loader runs the two category use cases on the UI executor and reports back through
        // showFilters or showError.
        presenter = new FiltroDataLoader(this, AppConfig.getUiExecutor(), ComponentFactory.createGetCategories(context),ComponentFactory.createGetOrderTypeCategories(context));
        presenter.load();

        setupSearch();
    }


    private void applyTheme(){

        // Every colour below is chosen from StyleResources by the current session title.
        final ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(context, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarFiltro.setBackground(cd);


        flFiltrosAccepted.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        // Color.parseColor throws IllegalArgumentException if the referenced string resource is
        // not a parseable colour.
        tabsFiltro.setSelectedTabIndicatorColor(Color.parseColor(getResources().getString(StyleResources.getStyleBrandColor(SessionData.getInstance().getTitle()))));

        tabsFiltro.setTabTextColors(Color.parseColor(getResources().getString(StyleResources.getStyleTabTextColor(SessionData.getInstance().getTitle()))),
                Color.parseColor(getResources().getString(StyleResources.getStyleIconColor(SessionData.getInstance().getTitle()))));

    }

    void renderFilters(List<Category> articulos, List<ArticleType> tiposPedido) {

        // A limit of 4 keeps up to four pages on each side of the current one alive, so tab
        // contents and their check states are not rebuilt while swiping.
        viewpagerFiltro.setOffscreenPageLimit(4);
        pagerAdapter = new FiltroPagerAdapter(getContext());
        if (filter != null) pagerAdapter.setFilterModel(filter);
        pagerAdapter.setListener(this);
        viewpagerFiltro.setAdapter(pagerAdapter);

        // Tabs are linked only after the adapter is set, so the tab titles come from the pager
        // adapter.
        tabsFiltro.setupWithViewPager(viewpagerFiltro);
        //llenar pestaña artículos
        pagerAdapter.setArticulos(articulos);
        //llenar pestaña tipoPedido
        pagerAdapter.setOrderTypes(tiposPedido);
    }

    @Override
    public void showFilters(final List<Category> articulos, final List<ArticleType> tiposPedido) {
        // The loader may report from another thread, so the view update is posted to the main
        // looper.
        new Handler(Looper.getMainLooper()).post(new UpdateFiltrosRunnable(this, articulos, tiposPedido));

    }

    /**
     * Nothing is shown when the filters cannot be loaded.
     */
    public void onFiltersUnavailable() {
    }

    /**
     * Chip removal is routed back to the pager. The first chips map to the family filter, the
     * second to the filter name and the third to the search query.
     */
    @Override
    public void onFirstChipRemoved(String query) {
        pagerAdapter.setFamilyFilter(query);
    }

    @Override
    public void onArticuloChipAdded(String code, String value) {
        // All checked articles share one chip, with a fixed key and label, whatever the code or
        // value is. onArticuloChipsCleared removes it by the same key.
        chipsAdapter.addFirstChip(context.getString(R.string.articulo_chips_key), context.getString(R.string.articulo_chips_string));
    }

    @Override
    public void onChipAdded(String key, String value) {
        // Named chips are keyed by key; onChipRemoved removes one by the name it receives.
        chipsAdapter.addSecondChip(key, value);
    }

    @Override
    public void onOrderTypeChipAdded(String key, String value) {
        chipsAdapter.addThirdChip(key, value);
    }

    @Override
    public void onSecondChipRemoved(String query) {
        pagerAdapter.setFilterName(query);
    }

    @Override
    public void onThirdChipRemoved(String query) {
        pagerAdapter.setSearchQuery(query);
    }

    @Override
    public void showError(String details) {
        // The details only go to the log; the dialog always shows the same fixed title and
        // message.
        Log.e("FiltroProductosDialog", details);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.filtros_dialog_title);
        builder.setMessage(R.string.filtros_dialog_message);
        // Handling of the OK button is delegated to ConfirmDialogClickListener.
        builder.setPositiveButton(android.R.string.yes, new ConfirmDialogClickListener(this));
        builder.show();
    }

    @Override
    public void onArticuloChipsCleared(String nombre) {
        chipsAdapter.removeFirstChip(context.getString(R.string.articulo_chips_key));
    }

    @Override
    public void onChipRemoved(String nombre) {
        chipsAdapter.removeSecondChip(nombre);
    }

    @Override
    public void onOrderTypeChipsCleared(String nombre) {
        chipsAdapter.removeThirdChip(nombre);
    }

    @Override
    public void onTypeFilterAdded(Product.ProductType productType, String stringValue) {
        // Product-type chips are keyed by the enum value, so adding and removing use the same
        // ProductType.
        chipsAdapter.addEnumChip(productType, stringValue);
    }

    @Override
    public void onTypeFilterRemoved(Product.ProductType productType) {
        chipsAdapter.removeEnumChip(productType);
    }

    @Override
    public void onIntegerChipRemoved(Integer code) {
        // Integer chips stand for the warehouse filters added through onAlmacenFilterAdded;
        // removing one clears that code in the pager.
        pagerAdapter.setAlmacenFilter(code);
    }

    @Override
    public void onAlmacenFilterAdded(int key, String value) {
        chipsAdapter.addIntegerChip(key, value);
    }

    @Override
    public void onAlmacenFilterRemoved(int key) {
        chipsAdapter.removeIntegerChip(key);
    }

    @Override
    public void onEnumChipRemoved(Product.ProductType productType) {
        pagerAdapter.setProductTypeFilter(productType);
    }

    @Override
    public void onAllChipsRemoved() {
        // When the chip strip is emptied, the free-text search is cleared as well.
        et_texto_busqueda.setText("");
    }

    public void setListener(FiltroCallback listener) {
        this.listener = listener;

    }

    public void setFilter(Product filter) {
        this.filter = filter;
    }

    public void setOrigin(String origin){
        this.origin = origin;
    }

    /**
     * All setters run before the transaction commits, so the state exists before any lifecycle
     * callback. The fragment is added into android.R.id.content instead of shown as a separate
     * dialog window. The same "FILTER_DIALOG" tag names both the fragment and the back-stack
     * entry.
     */
    public static void show(FragmentActivity context, String src, FiltroCallback listener, Product filterState, FilterState chipState) {
        FragmentManager fm = context.getSupportFragmentManager();
        FiltroProductosDialogFragment fragment = new FiltroProductosDialogFragment();
        fragment.setListener(listener);
        fragment.setFilter(filterState);
        fragment.setChipFilter(chipState);
        fragment.setOrigin(src);
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(android.R.id.content, fragment, "FILTER_DIALOG");
        ft.addToBackStack("FILTER_DIALOG");
        ft.commit();
    }

    public void setChipFilter(FilterState chipFilter) {
        this.chipFilter = chipFilter;
    }


    /**
     * The event category is basket when opened from BasketFragment, matched ignoring case, and
     * catalog otherwise. Each active filter sends two events: one with dimensions, and a "filtrar"
     * bundle holding the filter label in "Filtro" and its state in "Estado".
     */
    private void trackProductFilters(Product model){

        String category = getString(R.string.ga_event_category_catalog_filter);
        if ("BasketFragment".equalsIgnoreCase(origin)){

            category = getString(R.string.ga_event_category_basket_filter);

        }
        String action = getString(R.string.ga_event_action_seleccion);


        // An empty description sends nothing. A digits-only one is logged as a code filter and
        // anything else as a text filter; both send the text itself as the state.
        if (!TextUtils.isEmpty(model.getDescriptionText())){
            if (TextUtils.isDigitsOnly(model.getDescriptionText())){
                AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_code_filter), this.getActivity());
                Bundle params = new Bundle();
                params.putString("Filtro",getString(R.string.ga_event_label_code_filter));
                params.putString("Estado",model.getDescriptionText());
                AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
            }else{
                AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_text_filter), this.getActivity());
                Bundle params = new Bundle();
                params.putString("Filtro",getString(R.string.ga_event_label_text_filter));
                params.putString("Estado",model.getDescriptionText());
                AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
            }
        }

        if (model.getNew()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_new_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_new_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getTop()){
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_top_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_top_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getPromoType()){
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_promocion_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_promocion_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getSuggested()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_suggested_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_suggested_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }
        if (model.getAdditionalAssortment()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_sadicional_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_sadicional_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }
        if (model.getFavorite()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_favorito_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_favorito_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getStock()){
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_liquidacion_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_liquidacion_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getFlagOne()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_almacen_central_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_almacen_central_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getFlagZero()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_almacen_flujo_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_almacen_flujo_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        // Types are joined with commas and the trailing comma is removed, so [A, B] gives "A,B,"
        // and then "A,B". The non-empty check guarantees a comma exists for lastIndexOf to find.
        if (model.getAllProductTypes() != null && ! model.getAllProductTypes().isEmpty()) {
            AnalyticsTracker.trackEventDimensions( category,action, getString(R.string.ga_event_label_formato_servicio_filter), this.getActivity());
            StringBuilder toSend = new StringBuilder();
            for (Product.ProductType productType : model.getAllProductTypes()) {
                toSend.append(productType.getDescription()).append(",");
            }
            toSend.deleteCharAt(toSend.lastIndexOf(","));

            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_formato_servicio_filter));
            params.putString("Estado",toSend.toString());
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        // For articles only "Activar" is sent, not the selected entries.
        if (model.getEntries() != null && !model.getEntries().isEmpty()) {
            AnalyticsTracker.trackEventDimensions(category, action, getString(R.string.ga_event_label_articulos_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_articulos_filter));
            params.putString("Estado","Activar");
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

        if (model.getPromoFlags() != null && !model.getPromoFlags().isEmpty()){
            AnalyticsTracker.trackEventDimensions(category, action, getString(R.string.ga_event_label_order_type_filter), this.getActivity());
            Bundle params = new Bundle();
            params.putString("Filtro",getString(R.string.ga_event_label_order_type_filter));
            // The state lists the promo-flag keys joined by commas, in the map's own iteration
            // order.
            params.putString("Estado", StringUtils.join(model.getPromoFlags().keySet().iterator(), ","));
            AnalyticsTracker.trackEventWithBundle("filtrar", params, this.getActivity());
        }

    }
}
