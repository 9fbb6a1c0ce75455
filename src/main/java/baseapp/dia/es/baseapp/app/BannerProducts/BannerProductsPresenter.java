/*
 * Presenter for a banner's product list. It builds requests from the session code, the filters and
 * the page, runs use cases through the TaskExecutor, and hands each request a callback object that
 * writes results back into the package-visible view, products and updating fields. A list loads
 * either directly through loadProducts, or in two steps: searchProducts finds a banner and
 * SearchCallback passes it to sendDetail. Quantity, favourite and detail updates address rows by
 * position in products, so products must stay index-aligned with the view's rows. Successful
 * quantity or detail updates then reload the basket totals.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.async.TaskExecutor;
import app.cache.entity.BannerDetail;
import app.cache.entity.BannerEntry;
import app.cache.entity.IdHolder;
import app.cache.entity.ItemDetail;
import app.cache.entity.NamedCode;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.di.LocaleResources;
import app.session.SessionData;
import app.usecase.BannerProductsByCategoriesUseCase;
import app.usecase.BannerProductsUseCase;
import app.usecase.GetBannerUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.ProductQuery;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

public final class BannerProductsPresenter implements BannerProductsContract {

    BannerProductsView view;
    /**
     * Rows in the same order as the view. Callbacks append pages with addAll and replace or edit
     * single rows by position.
     */
    ArrayList<ProductDetail> products;

    private GetBannerUseCase searchAction;
    private BannerProductsUseCase loadAction;
    private BannerProductsByCategoriesUseCase addAction;
    private SetBasketItemUseCase updateAction;
    private GetBasketInfoUseCase totalsAction;
    private ProductQuery detailAction;
    private SetFavouriteProductUseCase favoriteAction;
    private TaskExecutor executor;
    private Product filters;
    /**
     * Page number sent with each list request. It is only changed through setPage.
     */
    private int page;
    /**
     * Blocks overlapping favourite toggles. toggleFavorite sets it, and FavoriteCallback clears it
     * on success and on error.
     */
    boolean updating;

    public BannerProductsPresenter(BannerProductsView view,
                                   TaskExecutor executor,
                                   GetBannerUseCase searchAction,
                                   BannerProductsUseCase loadAction,
                                   BannerProductsByCategoriesUseCase productsByCategoriesUseCase,
                                   SetBasketItemUseCase updateAction,
                                   GetBasketInfoUseCase totalsAction,
                                   ProductQuery detailAction,
                                   SetFavouriteProductUseCase favoriteAction) {
        updating = false;
        this.filters = new Product();
        this.view = view;
        this.executor = executor;
        this.searchAction = searchAction;
        this.loadAction = loadAction;
        this.addAction = productsByCategoriesUseCase;
        this.updateAction = updateAction;
        this.totalsAction = totalsAction;
        this.detailAction = detailAction;
        this.favoriteAction = favoriteAction;
        this.products = new ArrayList<>();
        view.setupView();
    }

    /**
     * Lowers the amount by one. weight is quantity times bulk count, e.g. 3 units with bulk count
     * "6" gives 18. getBulkCount must hold a number, as in the catalogue.
     */
    public void decreaseQuantity(String sku, int position) {
        ProductDetail product = products.get(position);
        int quantity = product.getAmount() - 1;
        double weight = quantity * Double.parseDouble(product.getBulkCount());
        sendQuantityUpdate(sku, position, quantity, weight);
    }

    /**
     * Requests basket totals for the session code. TotalsCallback shows them, or zeros on failure.
     */
    public void loadTotals() {
        IdHolder entry = new IdHolder();
        entry.setIdentifier(SessionData.getInstance().getCode());
        GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(entry);
        executor.execute(totalsAction, params, new TotalsCallback(this));
    }

    public int getPage() {
        return page;
    }

    /**
     * Picks the empty or content state from products alone, so callbacks call it after appending a
     * page.
     */
    public void updateView() {
        if(products.isEmpty()) view.showEmpty();
        else view.showContent();
        view.hideRefresh();
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Flips a row's favourite flag: null, empty or "0" becomes "1", and anything else becomes "0".
     * A toggle that arrives while another is pending shows the unknown error instead.
     */
    public void toggleFavorite(String id, final int position) {
        if(!updating) {
            updating = true;
            NamedCode params = new NamedCode(id, SessionData.getInstance().getCode());
            // "1" marks the product as favourite, "0" unmarks it
            String favorite;
            if (products.get(position).getFavorite() == null || products.get(position).getFavorite().isEmpty() ||
                    "0".equals(products.get(position).getFavorite())) favorite = "1";
            else favorite = "0";
            params.setName(favorite);
            // The row in products changes here, before the result is known. FavoriteCallback only
            // updates the view and the updating flag.
            products.get(position).setFavorite(favorite);
            SetFavouriteProductUseCase.SetFavouriteProductParams requestValues = new SetFavouriteProductUseCase.SetFavouriteProductParams(params);
            executor.execute(favoriteAction, requestValues, new FavoriteCallback(this, position, favorite));
        } else {
            view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
        }
    }

    /**
     * Reloads one row by its SKU. A position past the end, or a null entry, returns without a
     * request. ProductDetailCallback replaces the row and reloads totals.
     */
    public void loadDetail(final int position) {
        ProductDetail product = null;
        if(products != null && products.size() > position) product = products.get(position);
        if(product == null) return;
        StoreSkuEntry item = new StoreSkuEntry(SessionData.getInstance().getCode(), product.getSku());
        ProductQuery.Request request = new ProductQuery.Request(item);
        executor.execute(detailAction, request, new ProductDetailCallback(this, position));
    }

    public Product getFilters() {
        return filters;
    }

    /**
     * New filters make the current rows stale, so the list and the view are both emptied. No load
     * starts here.
     */
    public void setFilters(Product filters) {
        this.filters = filters;
        this.products = new ArrayList<>();
        this.view.clearProducts();
    }

    /**
     * Mirrors decreaseQuantity one step up: amount 2 with bulk count "6" sends quantity 3 and
     * weight 18.
     */
    public void increaseQuantity(String sku, int position) {
        ProductDetail product = products.get(position);
        int quantity = product.getAmount() + 1;
        double weight = quantity * Double.parseDouble(product.getBulkCount());
        sendQuantityUpdate(sku, position, quantity, weight);
    }

    /**
     * Sends an absolute quantity. For example, 4 with bulk count "6" sends weight 24.
     */
    public void updateQuantity(String sku, int position, int quantity) {
        double weight = quantity * Double.parseDouble(products.get(position).getBulkCount());
        sendQuantityUpdate(sku, position, quantity, weight);
    }

    /**
     * All three quantity paths end here. products changes only when QuantityCallback gets a true
     * result; it then stores the quantity at position and reloads totals.
     */
    private void sendQuantityUpdate(String sku, final int position, int quantity, double weight) {
        TimedRecord product = new TimedRecord();
        product.setPriority(SessionData.getInstance().getCode());
        product.setLabel(sku);
        product.setCount(quantity);
        product.setWeight(weight);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(product);
        executor.execute(updateAction, request, new QuantityCallback(this, position, quantity));
    }

    /**
     * Second step of a search. It requests the products of the banner that searchProducts found,
     * sending the banner id, its tags, the current filters and the page. CartCallback appends the
     * result. The method is package-private because SearchCallback calls it.
     */
    void sendDetail(Banner banner) {
        ItemDetail detail = new ItemDetail();
        detail.setNumber(SessionData.getInstance().getCode());
        detail.setText(banner.getBannerId());
        detail.setDetail(banner.getTags());
        detail.setItem(filters);
        detail.setSize(page);
        BannerProductsByCategoriesUseCase.Params params = new BannerProductsByCategoriesUseCase.Params(detail);
        executor.execute(addAction, params, new CartCallback(this));
    }

    /**
     * First step of a search: it looks up the banner for query. On success, SearchCallback
     * continues with sendDetail.
     */
    public void searchProducts(String query) {
        view.showProgress();
        BannerEntry reference = new BannerEntry();
        reference.setIdentifier(SessionData.getInstance().getCode());
        reference.setDescription(query);
        GetBannerUseCase.Params params = new GetBannerUseCase.Params(reference);
        executor.execute(searchAction, params, new SearchCallback(this));
    }

    /**
     * Loads one page for query with the current filters. ProductListCallback appends to the
     * existing rows, so a caller wanting a fresh list clears first, as reloadProducts does.
     */
    public void loadProducts(String query) {
        view.showProgress();
        BannerDetail detail = new BannerDetail();
        detail.setNumber(SessionData.getInstance().getCode());
        detail.setText(query);
        detail.setItem(filters);
        detail.setSize(page);
        BannerProductsUseCase.Params params = new BannerProductsUseCase.Params(detail);
        executor.execute(loadAction, params, new ProductListCallback(this));
    }

    /**
     * The view and the list are cleared before the request, so the appended page starts at
     * position 0 in both.
     */
    public void reloadProducts(String query) {
        this.view.clearProducts();
        this.products = new ArrayList<>();
        loadProducts(query);
    }

    /**
     * Clears both the view and the list before the two-step search, so positions restart at 0.
     */
    public void newSearch(String query) {
        this.view.clearProducts();
        this.products = new ArrayList<>();
        searchProducts(query);
    }



}
