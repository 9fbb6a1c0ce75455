/*
 * Drives a five-page filter ViewPager whose pages all read and write one shared Product model held
 * in filterModel. The ViewPager inflates pages through instantiateItem. After every update,
 * finishUpdate rebinds the annotated views, copies the model's flags into switches and check
 * boxes, attaches change listeners, and creates the two list adapters on their first run. Those
 * adapters call back through CategoryListener and OrderTypeListener to add or remove model
 * entries, and the class then asks a FilterListener host to add or clear chips. The setFilterName
 * and set*Filter methods go the other way: they remove a value from the model and re-sync the
 * matching widgets.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import java.util.HashMap;
import java.util.List;

class FiltroPagerAdapter extends android.support.v4.view.PagerAdapter implements CategoryListAdapter.CategoryListener, OrderTypeRVAdapter.OrderTypeListener {
private Context context;

/**
 * Filter state shared by every page; it stays null until setFilterModel is called or
 * initArticuloList or initOrderTypeList creates an empty Product.
 */
Product filterModel;
@BindView(R.id.expListView_articulo)
ExpandableListView articulosExpandableListView;
@BindView(R.id.tv_articulo_empty)
TextView articulosEmpty;
@BindView(R.id.rv_order_type)
RecyclerView orderTypeRecyclerView;
@BindView(R.id.tv_order_type_empty)
TextView orderTypeEmpty;
@BindView(R.id.sw_surtido_adicional)
Switch swSurtidoAdicional;
@BindView(R.id.sw_sugeridos)
Switch swSugeridos;
@BindView(R.id.sw_top)
Switch swTop;
@BindView(R.id.sw_new)
Switch swNew;
@BindView(R.id.cb_capa_combi)
CheckBox cbCapaCombi;
@BindView(R.id.cb_bultos)
CheckBox cbBultos;
@BindView(R.id.cb_combis)
CheckBox cbCombis;
@BindView(R.id.cb_semipalet_bandeja)
CheckBox cbSemipaletBandeja;
@BindView(R.id.cb_capa_palet)
CheckBox cbCapaPalet;
@BindView(R.id.cb_semipalets)
CheckBox cbSemipalets;
@BindView(R.id.cb_unidades)
CheckBox cbUnidades;
@BindView(R.id.cb_palet_bandejas)
CheckBox cbPaletBandejas;
@BindView(R.id.cb_medio_palet)
CheckBox cbMedioPalet;
@BindView(R.id.cb_cuarto_palet)
CheckBox cbCuartoPalet;
@BindView(R.id.cb_palets)
CheckBox cbPalets;
@BindView(R.id.cb_almacen_central)
CheckBox cbAlmacenCentral;
@BindView(R.id.cb_almacen_flujo)
CheckBox cbAlmacenFlujo;
@BindView(R.id.sw_promocion)
Switch swPromocion;
@BindView(R.id.sw_liquidacion)
Switch swLiquidacion;
@BindView(R.id.sw_favoritos)
Switch swFavoritos;

/**
 * Tint colours paired by index with colorStates: index 0 (session style tint) applies when
 * checked, index 1 (gray) in any other state.
 */
int[] colors;
/**
 * ColorStateList takes the first matching state set, so the checked entry must come before the
 * empty set, which matches every state.
 */
int[][] colorStates = new int[][] {
        new int[] { android.R.attr.state_checked}, // checked
        new int[] {}  // any other state
};

private int accentColor = StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle());
private OrderTypeRVAdapter orderTypeAdapter;
private CategoryListAdapter articuloAdapter;

/**
 * Host callback for chip changes; the category and order-type callbacks call it without a null
 * check, so setListener must run before the lists are used.
 */
FilterListener listener;

public FiltroPagerAdapter(Context context){
    this.context = context;
    // Built once per adapter; SetTints wraps this same array in a new ColorStateList for each
    // check box.
    colors = new int[] {
            ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
            Color.GRAY
    };
}

@Override
public Object instantiateItem(ViewGroup container, int position) {
    View view = null;
    switch(position){
        case 0:
            // Passing a null root leaves layout params to container.addView below; each position
            // from 0 to 4 has its own layout, matching getCount.
            view = LayoutInflater.from(context).inflate(R.layout.filter_pager_articulos, null);
            break;
        case 1:
            view = LayoutInflater.from(context).inflate(R.layout.filter_page_atributos, null);
            break;
        case 2:
            view = LayoutInflater.from(context).inflate(R.layout.filter_page_tipo_pedido, null);
            break;
        case 3:
            view = LayoutInflater.from(context).inflate(R.layout.filter_page_servicio, null);
            break;
        case 4:
            view = LayoutInflater.from(context).inflate(R.layout.filter_page_almacen, null);
            break;
    }
    // The inflated view is also the key object returned to the ViewPager, which isViewFromObject
    // compares by identity.
    container.addView(view, 0);
    return view;
}

@Override
public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
}

@Override
public void finishUpdate(ViewGroup container) {
    super.finishUpdate(container);
    // Runs after every batch of page adds and removes, so fields are re-resolved against the views
    // attached at that moment before any state is pushed into them.
    ButterKnife.bind(this, container);
    // Each init pair sets checked states before attaching new listeners, so those fresh listeners
    // don't receive the restore as a user change.
    initSwitchesColors();
    initCheckBoxColors();
    initCheckBoxListeners();
    // The list initialisers are guarded by null checks, so repeated finishUpdate calls reuse the
    // existing adapters instead of rebuilding them.
    initArticuloList();
    initOrderTypeList();
}

public void setFilterModel(Product model){
    filterModel = model;
}

@Override
public CharSequence getPageTitle(int position) {
    switch(position){
        case 0:
            // Titles are upper-cased resource strings; the positions must stay in step with the
            // layouts in instantiateItem.
            return context.getString(R.string.familias).toUpperCase();
        case 1:
            return context.getString(R.string.atributos).toUpperCase();
        case 2:
            return context.getString(R.string.tipo_pedido).toUpperCase();
        case 3:
            return context.getString(R.string.servicio).toUpperCase();
        case 4:
            return context.getString(R.string.almacen).toUpperCase();
    }
    // Any position outside 0 to 4 gets an empty title.
    return "";
}

@Override
public int getCount() {
    return 5;
}

@Override
public boolean isViewFromObject(View view, Object object) {
    return view == object;
}


private void initCheckBoxListeners() {
    // A single PackagingCheckedListener is shared by all eleven packaging boxes, while the two
    // warehouse boxes each get their own listener class.
    PackagingCheckedListener packagingCheckedListener = new PackagingCheckedListener(this);

    cbBultos.setOnCheckedChangeListener(packagingCheckedListener);
    cbSemipalets.setOnCheckedChangeListener(packagingCheckedListener);
    cbSemipaletBandeja.setOnCheckedChangeListener(packagingCheckedListener);
    cbUnidades.setOnCheckedChangeListener(packagingCheckedListener);
    cbPalets.setOnCheckedChangeListener(packagingCheckedListener);
    cbCapaCombi.setOnCheckedChangeListener(packagingCheckedListener);
    cbCapaPalet.setOnCheckedChangeListener(packagingCheckedListener);
    cbCuartoPalet.setOnCheckedChangeListener(packagingCheckedListener);
    cbMedioPalet.setOnCheckedChangeListener(packagingCheckedListener);
    cbPaletBandejas.setOnCheckedChangeListener(packagingCheckedListener);
    cbCombis.setOnCheckedChangeListener(packagingCheckedListener);

    cbAlmacenCentral.setOnCheckedChangeListener(new AlmacenCentralCheckedListener(this));
    cbAlmacenFlujo.setOnCheckedChangeListener(new FlowWarehouseCheckListener(this));
}

private void initCheckBoxColors(){
    initPackagingCheckBoxes();
    initWarehouseCheckBoxes();
    SetTints();
}

private void SetTints() {
    // Each box gets its own ColorStateList instance built from the shared colorStates and colors
    // arrays.
    CompoundButtonCompat.setButtonTintList(cbCapaCombi, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbBultos, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbCombis, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbSemipaletBandeja, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbCapaPalet, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbPalets, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbSemipalets, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbUnidades, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbPaletBandejas, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbMedioPalet, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbCuartoPalet, new ColorStateList(colorStates, colors));

    CompoundButtonCompat.setButtonTintList(cbAlmacenCentral, new ColorStateList(colorStates, colors));
    CompoundButtonCompat.setButtonTintList(cbAlmacenFlujo, new ColorStateList(colorStates, colors));
}

private void initWarehouseCheckBoxes() {
    if(filterModel != null) {

        // The flow box mirrors getFlagZero and the central box mirrors getFlagOne.
        // jumpDrawablesToCurrentState skips the check animation so the restored state shows at
        // once.
        cbAlmacenFlujo.setChecked(filterModel.getFlagZero());
        cbAlmacenFlujo.jumpDrawablesToCurrentState();
        cbAlmacenCentral.setChecked(filterModel.getFlagOne());
        cbAlmacenCentral.jumpDrawablesToCurrentState();
    }
}

private void initPackagingCheckBoxes() {
    if(filterModel != null) {

        // Each box is checked exactly when the model contains its ProductType; cbSemipalets maps
        // to SEMIPALETS_BULTOS.
        cbBultos.setChecked(filterModel.containsProductType(Product.ProductType.BULTOS));
        cbBultos.jumpDrawablesToCurrentState();

        cbCapaCombi.setChecked(filterModel.containsProductType(Product.ProductType.CAPA_COMBI));
        cbCapaCombi.jumpDrawablesToCurrentState();

        cbCapaPalet.setChecked(filterModel.containsProductType(Product.ProductType.CAPA_PALET));
        cbCapaPalet.jumpDrawablesToCurrentState();

        cbCombis.setChecked(filterModel.containsProductType(Product.ProductType.COMBIS));
        cbCombis.jumpDrawablesToCurrentState();

        cbCuartoPalet.setChecked(filterModel.containsProductType(Product.ProductType.CUARTO_PALET));
        cbCuartoPalet.jumpDrawablesToCurrentState();

        cbMedioPalet.setChecked(filterModel.containsProductType(Product.ProductType.MEDIO_PALET));
        cbMedioPalet.jumpDrawablesToCurrentState();

        cbPaletBandejas.setChecked(filterModel.containsProductType(Product.ProductType.PALET_BANDEJAS));
        cbPaletBandejas.jumpDrawablesToCurrentState();

        cbPalets.setChecked(filterModel.containsProductType(Product.ProductType.PALETS));
        cbPalets.jumpDrawablesToCurrentState();

        cbSemipaletBandeja.setChecked(filterModel.containsProductType(Product.ProductType.SEMIPALET_BANDEJA));
        cbSemipaletBandeja.jumpDrawablesToCurrentState();

        cbSemipalets.setChecked(filterModel.containsProductType(Product.ProductType.SEMIPALETS_BULTOS));
        cbSemipalets.jumpDrawablesToCurrentState();

        cbUnidades.setChecked(filterModel.containsProductType(Product.ProductType.UNIDADES));
        cbUnidades.jumpDrawablesToCurrentState();
    }
}

private void initSwitchesColors() {
    // Restores checked states first, then tints, then attaches one listener per switch.
    initSwitchTextColors();
    initSurtidorAdicionalSwitch();
    swTop.setOnCheckedChangeListener(new TopCheckListener(this));
    swNew.setOnCheckedChangeListener(new NewCheckListener(this));
    swPromocion.setOnCheckedChangeListener(new PromocionCheckedListener(this));
    swSugeridos.setOnCheckedChangeListener(new SugeridoCheckedListener(this));
    swSurtidoAdicional.setOnCheckedChangeListener(new SurtidoAdicionalCheckedListener(this));
    swLiquidacion.setOnCheckedChangeListener(new LiquidacionCheckedListener(this));
    swFavoritos.setOnCheckedChangeListener(new FavoritoCheckedListener(this));
}

private void initSwitchTextColors() {
    if(filterModel != null) {

        // The getters return nullable Booleans; null counts as unchecked, so unboxing never meets
        // a null. The promotion switch reads getPromoType and the liquidation switch reads
        // getStock.
        swTop.setChecked((filterModel.getTop() == null) ? false: filterModel.getTop());
        swNew.setChecked((filterModel.getNew() == null) ? false: filterModel.getNew());

        swSurtidoAdicional.setChecked((filterModel.getAdditionalAssortment() == null) ? false : filterModel.getAdditionalAssortment());

        swSugeridos.setChecked((filterModel.getSuggested() == null) ? false : filterModel.getSuggested());

        swPromocion.setChecked((filterModel.getPromoType() == null) ? false : filterModel.getPromoType());
        swLiquidacion.setChecked((filterModel.getStock() == null) ? false : filterModel.getStock());
        swFavoritos.setChecked((filterModel.getFavorite() == null) ? false : filterModel.getFavorite());
    }
}

private void initSurtidorAdicionalSwitch() {
    // Drawable.setTintList needs API 21. On older devices all seven switches keep their default
    // look, despite the method name mentioning one switch.
    if(Build.VERSION.SDK_INT >= 21){
        // Thumbs take the colour state list chosen for the session title; tracks use the fixed
        // switch_track_default list.
        swTop.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swTop.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swNew.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swNew.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swSurtidoAdicional.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swSurtidoAdicional.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swSugeridos.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swSugeridos.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swFavoritos.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swFavoritos.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swPromocion.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swPromocion.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));

        swLiquidacion.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
        swLiquidacion.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(context.getResources(), R.color.switch_track_default, null));
    }
}

public void setSearchQuery(String searchQueryString){
    // Removes the promo flag keyed by the given string, then redraws the order-type list. This
    // needs orderTypeAdapter to exist, which holds after the first finishUpdate.
    if (filterModel != null){
        filterModel.removePromoFlag(searchQueryString);
        orderTypeAdapter.notifyDataSetChanged();
    }
}

public Product getFilterState(){
    // Hands out copy() rather than the model itself. filterModel must be non-null here, which the
    // list initialisers guarantee once finishUpdate has run.
    return filterModel.copy();
}

public void initArticuloList(){
    // Ensures a model exists before any adapter callback can reach addCategory or removeCategory.
    if(filterModel == null){
        filterModel = new Product();
    }
    if(articuloAdapter == null){
        articuloAdapter = new CategoryListAdapter(context);
        articuloAdapter.setListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Nested scrolling is an API 21 view feature, so older versions keep the default.
            articulosExpandableListView.setNestedScrollingEnabled(true);
        }
        // The adapter starts with no categories; setArticulos supplies them later.
        articulosExpandableListView.setAdapter(articuloAdapter);
    }
}

public void initOrderTypeList(){
    if(filterModel == null){
        filterModel = new Product();
    }

    if(orderTypeAdapter == null){
        // Order-type rows read their checked state back through getSelectedOrderTypes on this
        // class.
        orderTypeAdapter = new OrderTypeRVAdapter(context);
        orderTypeAdapter.setListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            orderTypeRecyclerView.setNestedScrollingEnabled(true);
        }
        LinearLayoutManager orderTypeLayoutManager = new LinearLayoutManager(context);
        orderTypeRecyclerView.setLayoutManager(orderTypeLayoutManager);
        orderTypeRecyclerView.setAdapter(orderTypeAdapter);
    }
}

public void refreshAdapters(){
    // Either adapter may still be null if no finishUpdate has run yet.
    if (articuloAdapter != null){
        articuloAdapter.notifyDataSetChanged();
    }

    if (orderTypeAdapter != null){
        orderTypeAdapter.notifyDataSetChanged();
    }
}

public void setOrderTypes(List<ArticleType> orderTypes) {
    // Null and empty lists both show the empty-state text instead of the list.
    if (orderTypes != null && !orderTypes.isEmpty()){
        // Data reaches the list only once the adapter exists; the visibility toggle below happens
        // either way.
        if(orderTypeAdapter != null){
            orderTypeAdapter.setOrderTypes(orderTypes);
            orderTypeAdapter.notifyDataSetChanged();
        }
        orderTypeRecyclerView.setVisibility(View.VISIBLE);
        orderTypeEmpty.setVisibility(View.GONE);
    }
    else{
        orderTypeRecyclerView.setVisibility(View.GONE);
        orderTypeEmpty.setVisibility(View.VISIBLE);
    }
}

public void setArticulos(List<Category> articulos) {
    // Same empty or non-empty switch as setOrderTypes, applied to the category list and its empty
    // text.
    if (articulos != null && !articulos.isEmpty()) {
        if (articuloAdapter != null) {
            articuloAdapter.setCategories(articulos);
            articuloAdapter.notifyDataSetChanged();
        }
        articulosExpandableListView.setVisibility(View.VISIBLE);
        articulosEmpty.setVisibility(View.GONE);
    } else{
        articulosExpandableListView.setVisibility(View.GONE);
        articulosEmpty.setVisibility(View.VISIBLE);
    }
}

@Override
public void removeCategory(Category category, boolean update) {
    if (filterModel != null){
        // A single chip stands for all categories. For example, with two categories selected,
        // removing one leaves the chip, and removing the second empties the list and clears it.
        filterModel.removeEntry(category, update);
        // The null check means a model without an entries list never triggers the clear.
        if (filterModel.getEntries() != null && filterModel.getEntries().isEmpty()) {
            listener.onArticuloChipsCleared(context.getString(R.string.articulo_chips_key));
        }
    }
}

@Override
public void addCategory(Category category, boolean update) {
    boolean add;
    // add is true when entries already existed, or when there is no list to check. The chip is
    // added only when the first entry goes into an existing empty list.
    if (filterModel != null && filterModel.getEntries() != null) {
        add = !filterModel.getEntries().isEmpty();
    }
    else{
        add = true;
    }
    // The entry is added only after add has been computed, so that check saw the list as it was
    // before this category.
    if (filterModel != null){
        filterModel.addEntry(category, update);
    }
    if (!add) {
        listener.onArticuloChipAdded(context.getString(R.string.articulo_chips_key), context.getString(R.string.articulo_chips_string));
    }
}

@Override
public void selectOrderType(ArticleType orderType) {

    boolean add;
    if (filterModel != null && filterModel.getPromoFlags() != null) {
        // add is true when the type is already flagged, so choosing the same type twice yields one
        // chip. A missing map also sets add, and no chip is created in that case.
        add = filterModel.getPromoFlags().containsKey(orderType.getArticleType());
    }
    else{
        add = true;
    }

    if (filterModel != null){
        // The flag is recorded whether or not a chip is created.
        filterModel.addPromoFlag(orderType.getArticleType());
    }
    if (!add) {
        // The chip key is the raw article type, and its body is the localised prefix followed by
        // that type, so deselectOrderType can clear it with the same key.
        listener.onOrderTypeChipAdded(orderType.getArticleType(), LocaleResources.getResources().getString(R.string.order_type_chips_string) + orderType.getArticleType());
    }
}

@Override
public void deselectOrderType(ArticleType orderType) {
    if (filterModel != null) {
        // Removes the type's key from the promo flags map read by getSelectedOrderTypes.
        filterModel.removePromoEntry(orderType.getArticleType());
        // Each type has its own chip, so this fires for the type just deselected.
        if (filterModel.getPromoFlags() != null) {
            listener.onOrderTypeChipsCleared(orderType.getArticleType());
        }
    }
}

public void setFilterName(String name) {
    if (filterModel != null){
        // Clears the named flag, then re-reads every switch from the model.
        // CompoundButton.setChecked fires the attached listener for each switch whose state
        // actually changes.
        filterModel.removeFlag(name);
        initSwitchTextColors();
    }
}

public void setListener(FilterListener listener) {
    this.listener = listener;
}

public void setFamilyFilter(String code) {
    if (filterModel != null) {
        // Clears category entries for the given code and redraws the list. This needs
        // articuloAdapter to exist, which holds after the first finishUpdate.
        filterModel.clearEntries(code);
        articuloAdapter.notifyDataSetChanged();
    }
}

public void setProductTypeFilter(Product.ProductType type) {
    if (filterModel != null){
        // After the type is removed, only the packaging boxes are re-synced; the switches and
        // warehouse boxes are left as they are.
        filterModel.removeProductType(type);
        initPackagingCheckBoxes();
    }
}

public void setAlmacenFilter(Integer almacen) {
    if (filterModel != null){
        // Removes the integer warehouse flag, then re-reads both warehouse boxes from getFlagZero
        // and getFlagOne.
        filterModel.removeIntFlag(almacen);
        initWarehouseCheckBoxes();
    }
}

@Override
public HashMap<String, Boolean> getSelectedOrderTypes() {
    if (filterModel != null) {
        // Gives OrderTypeRVAdapter the map of selected types keyed by article type; this is null
        // when no model exists.
        return filterModel.getPromoFlags();
    }
    return null;
}

@Override
public List<Category> getCategories(){
    if (filterModel != null) {
        // Gives CategoryListAdapter the current entries list; this is null when no model exists.
        return filterModel.getEntries();
    }
    return null;
}

/**
 * Host-side callbacks used to keep the chip row in step with the filter. Keys identify chips,
 * either the articulo_chips_key string or an article type, and body holds the chip text.
 */
public interface FilterListener {
    void onAlmacenFilterRemoved(int almacen);
    void onChipRemoved(String title);
    void onArticuloChipAdded(String key, String body);
    void onArticuloChipsCleared(String key);
    void onOrderTypeChipAdded(String key, String body);
    void onChipAdded(String key, String body);
    void onTypeFilterAdded(Product.ProductType type, String key);
    void onTypeFilterRemoved(Product.ProductType type);
    void onOrderTypeChipsCleared(String key);
    void onAlmacenFilterAdded(int almacen, String label);
}
}
