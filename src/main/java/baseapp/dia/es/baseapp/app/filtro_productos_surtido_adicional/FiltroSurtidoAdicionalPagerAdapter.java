/*
 * Three-page ViewPager adapter for the extra-assortment product filter: page 0 is an expandable
 * family list, page 1 holds two warehouse checkboxes and page 2 lists order types. All pages read
 * and write one shared Product, filterData, which the two checkbox listeners, the category
 * callbacks and the order-type callbacks change in place. When a filter group gains its first
 * value or loses its last, the adapter reports it to the PagerListener so the host can add or drop
 * a chip. Views are bound in finishUpdate, and the list adapters exist only after the first such
 * update.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.FiltroProductos.CategoryListAdapter;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleTypeLite;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;

import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.HashMap;
import java.util.List;

/**
 * Serves as the listener for both the category adapter and the order-type adapter, answering their
 * selection queries from filterData.
 */
class FiltroSurtidoAdicionalPagerAdapter extends PagerAdapter implements CategoryListAdapter.CategoryListener,
    OrderTypeSurtidoAdicionalRVAdapter.OrderTypeListener {


  /**
   * Host callbacks. Positions 0 and 1 are the flow and central warehouse checkboxes, and the
   * String keys are either a chip-key resource string or an article type.
   */
  public interface PagerListener {
    void onFilterAdded(int position, String description);

    void onFilterRemoved(int position);

    void onArticuloChipAdded(String key, String value);

    void onArticulosEmpty(String key);

    void onOrderTypeChipAdded(String key, String value);

    void onOrderTypeRemoved(String key);
  }

  /**
   * The generated binding requires each of these views and throws if an id is not found in the
   * container.
   */
  @BindView(R.id.expListView_articulo) ExpandableListView articulosExpandableListView;
  @BindView(R.id.cb_almacen_flujo) CheckBox cbAlmacenFlujo;
  @BindView(R.id.cb_almacen_central) CheckBox cbAlmacenCentral;
  @BindView(R.id.rv_order_type) RecyclerView orderTypeRecyclerView;
  @BindView(R.id.tv_order_type_empty) TextView orderTypeEmpty;


  /**
   * Shared filter state, written by this adapter and by both checkbox listeners. It may be null
   * until setFilterData, a list init or a checkbox change supplies it.
   */
  Product filterData;
  private FiltroSurtidoAdicionalExpandableAdapter articulosAdapter;
  private OrderTypeSurtidoAdicionalRVAdapter orderTypeAdapter;
  private Context context;
  PagerListener listener;
  /**
   * ColorStateList uses the first state set that matches. A checked box gets checkColors[0], and
   * the empty set matches every other state, giving checkColors[1]. The empty set must stay last
   * or it would match every state.
   */
  int[][] checkStates = new int[][] {new int[] {android.R.attr.state_checked}, new int[] {}};
  int[] checkColors = new int[2];

  public FiltroSurtidoAdicionalPagerAdapter(Context context) {
    this.context = context;
    // The tint is resolved once, from the session title's style, when the adapter is built.
    checkColors[0] = ContextCompat.getColor(context, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle()));
    checkColors[1] = Color.GRAY;
  }

  @Override public int getCount() {
    // Must stay equal to the number of cases handled in instantiateItem and getPageTitle.
    return 3;
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    // Each page key is the inflated page view itself, which is what instantiateItem returns.
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    View view = null;
    switch(position) {
      case 0:
        view =  LayoutInflater.from(context).inflate(R.layout.filter_pager_articulos, null);
        break;
      case 1:
        view = LayoutInflater.from(context).inflate(R.layout.filter_page_almacen, null);
        break;
      case 2:
        view = LayoutInflater.from(context).inflate(R.layout.filter_page_tipo_pedido, null);
        break;
    }

    // Inserting at index 0 reverses child order against creation order. Views are later found by
    // id, so child order does not matter here.
    container.addView(view, 0);

    return view;
  }

  @Override public CharSequence getPageTitle(int position) {

    switch(position) {
      case 0:
        return context.getString(R.string.familias).toUpperCase();
      case 1:
        return context.getString(R.string.almacen).toUpperCase();
      case 2:
        return context.getString(R.string.tipo_pedido).toUpperCase();

    }

    // Any position outside 0 to 2 gets an empty title.
    return "";
  }

  /**
   * Re-binds against the whole container after every update, once the pages are in it (the pager
   * keeps all three alive).
   */
  @Override public void finishUpdate(ViewGroup container) {
    super.finishUpdate(container);
    // This throws if any of the five bound ids is absent from the container.
    ButterKnife.bind(this, container);
    // Runs on every update: checkbox state is pushed from filterData and fresh tints and listeners
    // are set each time, while the two init calls below create their adapters only once.
    bindCheckBoxColors();
    initArticulosList();
    initOrderTypeList();
  }

  private void bindCheckBoxColors() {
    // Checks are restored before the listeners are attached, so on the first update restoring them
    // fires no add callbacks.
    updateCheckBoxes();
    CompoundButtonCompat.setButtonTintList(cbAlmacenCentral, new ColorStateList(checkStates, checkColors));
    CompoundButtonCompat.setButtonTintList(cbAlmacenFlujo, new ColorStateList(checkStates, checkColors));
    cbAlmacenCentral.setOnCheckedChangeListener(new AlmacenCentralCheckedListener(this));
    cbAlmacenFlujo.setOnCheckedChangeListener(new AlmacenFlujoCheckedListener(this));

  }

  private void updateCheckBoxes() {
    if(filterData != null) {
      cbAlmacenFlujo.setChecked(filterData.getFlagZero());
      // jumpDrawablesToCurrentState skips the check animation, so restored values show at once.
      cbAlmacenFlujo.jumpDrawablesToCurrentState();
      cbAlmacenCentral.setChecked(filterData.getFlagOne());
      cbAlmacenCentral.jumpDrawablesToCurrentState();

    }
  }

  public void initArticulosList() {
    // Makes sure later category and order-type callbacks have filterData to write into.
    if(filterData == null) {
      filterData = new Product();
    }
    //Articulos
    if(articulosAdapter == null) {
      // Guarded by the null check, so repeated finishUpdate calls keep the same adapter and
      // listener on the list.
      articulosAdapter = new FiltroSurtidoAdicionalExpandableAdapter(context);
      articulosAdapter.setListener(this);
      // setNestedScrollingEnabled on a View exists only from API 21, hence the version check.
      if (Build.VERSION.SDK_INT >= 21) {
        articulosExpandableListView.setNestedScrollingEnabled(true);
      }
      articulosExpandableListView.setAdapter(articulosAdapter);

    }
  }

  public void initOrderTypeList() {
    if(filterData == null) {
      filterData = new Product();
    }
    //Tipos de pedido
    if(orderTypeAdapter == null) {
      orderTypeAdapter = new OrderTypeSurtidoAdicionalRVAdapter(context);
      orderTypeAdapter.setListener(this);
      if (Build.VERSION.SDK_INT >= 21) {
        orderTypeRecyclerView.setNestedScrollingEnabled(true);
      }
      // Order-type rows are stacked vertically by a LinearLayoutManager.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);;
      orderTypeRecyclerView.setLayoutManager(layoutManager);
      orderTypeRecyclerView.setAdapter(orderTypeAdapter);
    }
  }

  /**
   * Redraws both lists from filterData after outside changes. Either adapter can still be null
   * before the first finishUpdate, hence the checks.
   */
  public void notifyAdaptersChanged() {
    if(articulosAdapter != null) {
      articulosAdapter.notifyDataSetChanged();
    }
    if(orderTypeAdapter != null) {
      orderTypeAdapter.notifyDataSetChanged();
    }
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView( (View) object);

  }

  public void setFilterData(Product data) {
    // Only the reference is replaced here. Checkboxes pick up the new data at the next
    // finishUpdate, and the lists after notifyAdaptersChanged.
    this.filterData = data;

  }

  public Product getFilterData() {
    // Returns the result of filterData.copy(), not the live object. filterData must be non-null
    // when this is called.
    return this.filterData.copy();
  }

  public void setOrderTypes(List<ArticleTypeLite> orderTypes) {
    // A null or empty list shows the empty-state text instead of the list. With data, the adapter
    // is fed only if it already exists, but the visibility is switched either way.
    if(orderTypes != null && !orderTypes.isEmpty()) {
      if(orderTypeAdapter != null) {
        orderTypeAdapter.setOrderTypes(orderTypes);
        orderTypeAdapter.notifyDataSetChanged();
      }
      orderTypeRecyclerView.setVisibility(View.VISIBLE);
      orderTypeEmpty.setVisibility(View.GONE);
    }
    else {
      orderTypeRecyclerView.setVisibility(View.GONE);
      orderTypeEmpty.setVisibility(View.VISIBLE);
    }
  }

  public void setArticulos(List<Category> categories) {
    // If the family adapter has not been created yet, the categories passed here are not stored
    // anywhere.
    if(articulosAdapter != null) {
      articulosAdapter.setCategories(categories);
      articulosAdapter.notifyDataSetChanged();
    }
  }

  /**
   * After the removal, an entry list that exists but is now empty fires onArticulosEmpty with the
   * chip key so the host can drop the articles chip. A null list fires nothing.
   */
  @Override public void removeCategory(Category category, boolean par) {
    if(filterData != null) {
      filterData.removeEntry(category, par);
      if(filterData.getEntries() != null && filterData.getEntries().isEmpty()) {
        listener.onArticulosEmpty(context.getString(R.string.articulo_chips_key));
      }
    }
  }

  @Override public void onOrderTypeToggled(ArticleTypeLite orderType) {
    if(filterData != null) {
      // The removal callback below depends only on the promo map being non-null, not on whether
      // this type was in it.
      filterData.removePromoEntry(orderType.getArticleType());
      // Each type has its own chip, so the removal event fires for the type just toggled.
      if(filterData.getPromoFlags() != null) {
        listener.onOrderTypeRemoved(orderType.getArticleType());
      }
    }
  }

  /**
   * The category adapter reads the selected entries through this. It returns null when there is no
   * filter data.
   */
  @Override public List<Category> getCategories() {
    if(filterData != null) {
      return filterData.getEntries();
    }
    return null;
  }

  /**
   * containsArticulo starts true, so a null filterData or a null entry list never raises the chip.
   * Example: entries is [], so containsArticulo becomes false, addEntry runs and
   * onArticuloChipAdded fires once. A second add then sees a non-empty list and skips the chip.
   */
  @Override public void addCategory(Category data, boolean includes) {
    boolean containsArticulo = true;
    if(filterData != null) {
      if(filterData.getEntries() != null) {
        containsArticulo = !filterData.getEntries().isEmpty();
      }
    }
    if(filterData != null) {
      filterData.addEntry(data, includes);
    }
    if(!containsArticulo) {
      listener.onArticuloChipAdded(context.getString(R.string.articulo_chips_key), context.getString(R.string.articulo_chips_string));
    }

  }

  /**
   * The order-type adapter checks each row's article type against the keys of this map. The
   * Boolean values are not read there.
   */
  @Override public HashMap<String, Boolean> getSelectedOrderTypes() {
    if(filterData != null) {
     return filterData.getPromoFlags();
    }
    return null;
  }

  public void setListener(PagerListener listener) {
    this.listener = listener;
  }

  /**
   * Passes the query to clearEntries on the filter data, then redraws the family list.
   */
  public void filterArticulos(String query) {
    if(filterData != null) {
      filterData.clearEntries(query);
      articulosAdapter.notifyDataSetChanged();
    }
  }

  /**
   * contained defaults to true, so a chip is announced only when the promo map exists and lacks
   * this type before addPromoFlag. Example: with the map holding {A}, checking B gives contained
   * false and a chip labelled with the chip prefix followed by B. Checking A again adds no chip.
   */
  @Override public void onOrderTypeChecked(ArticleTypeLite orderType) {
    boolean contained = true;
    if(filterData != null && filterData.getPromoFlags() != null) {
      contained = filterData.getPromoFlags().containsKey(orderType.getArticleType());
    }
    if(filterData != null) {
      filterData.addPromoFlag(orderType.getArticleType());
    }

    if(!contained) {
      listener.onOrderTypeChipAdded(orderType.getArticleType(),
        LocaleResources.getResources().getString(R.string.order_type_chips_string) + orderType.getArticleType());
    }
  }

  /**
   * Removes the promo flag keyed by the query, then redraws the order-type rows.
   */
  public void filterOrderTypes(String query) {
    if(filterData != null) {
      filterData.removePromoFlag(query);
      orderTypeAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Removes the given int flag from the filter data, then re-applies both checkbox states from
   * filterData.
   */
  public void setFilterSelection(Integer intFilter) {
    if(filterData != null) {
      filterData.removeIntFlag(intFilter);
      updateCheckBoxes();
    }
  }
}
