/*
 * Drives the catalogue screen by building request entities from the session code, the current
 * filter, the sort order and the offset, running each use case through the TaskExecutor and
 * passing a small callback object that later updates this presenter and its view. The products
 * list mirrors the rows the view shows, so positions coming from the view index it directly.
 * offset and products are reset together whenever a new filter, a new sort order or a refresh
 * starts a new listing. The loading flag is shared with FavoriteUpdateCallback, which clears it
 * when a favourite request ends.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.entity.ContactInfo;
import app.cache.entity.IdHolder;
import app.cache.entity.NamedCode;
import app.cache.entity.ProductSlotEntry;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetSkuFromEanUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.ProductQuery;
import app.usecase.ProductsUseCase;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

final class CatalogoPresenter implements CatalogoContract {
    private TaskExecutor interactor;
    private ProductsUseCase catalogueRequest;
    private SetBasketItemUseCase basketRequest;
    /**
     * Filter criteria, starting as an empty Product; it is sent as the slot of every page request,
     * and refreshView reads it to choose the empty state.
     */
    private Product filter = new Product();
    private GetBasketInfoUseCase totalsRequest;
    private ProductQuery detailRequest;
    private GetSkuFromEanUseCase searchRequest;
    private SetFavouriteProductUseCase favoriteRequest;
    /**
     * Sort order sent with every page request; it stays 0 until setSortOrder is called.
     */
    private int sortOrder = 0;
    /**
     * Start index of the next page. ProductsPageCallback adds 20 after each reply, matching the
     * page size set in loadPage, so successive pages start at 0, 20, 40.
     */
    int offset = 0;
    /**
     * True while a favourite request is pending; toggleFavorite sets it and FavoriteUpdateCallback
     * clears it on both success and error.
     */
    boolean loading = false;

    CatalogoView view;
    /**
     * Products loaded so far, in view order; the callbacks read and replace entries by position,
     * so it has to stay in step with the list the view shows.
     */
    ArrayList<ProductDetail> products;

    @Override
    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Stores the collaborators and has the view set up its list; no page is requested here.
     */
    CatalogoPresenter(CatalogoView catalogoView, TaskExecutor taskExecutor, ProductsUseCase productsUseCase, SetBasketItemUseCase basketRequest, GetBasketInfoUseCase getBasketInfoUseCase, ProductQuery productQuery, GetSkuFromEanUseCase searchRequest, SetFavouriteProductUseCase setFavouriteProductUseCase) {
        this.view = catalogoView;
        this.interactor = taskExecutor;
        this.catalogueRequest = productsUseCase;
        this.basketRequest = basketRequest;
        this.totalsRequest = getBasketInfoUseCase;
        this.detailRequest = productQuery;
        this.searchRequest = searchRequest;
        this.favoriteRequest = setFavouriteProductUseCase;
        this.products = new ArrayList<>();
        catalogoView.setupList();
    }

    @Override
    public void loadPage() {
        // Page request: quantity carries the offset, minimum the page size of 20, productId the
        // session code as an Integer, slot the filter and position the sort order.
        ProductSlotEntry entry = new ProductSlotEntry();
        entry.setQuantity(this.offset);
        entry.setMinimum(20);
        entry.setProductId(Integer.valueOf(SessionData.getInstance().getCode()));
        entry.setSlot(this.filter);
        entry.setPosition(this.sortOrder);
        ProductsUseCase.Params params = new ProductsUseCase.Params(entry);
        // ProductsPageCallback appends the reply, advances offset and then calls refreshView.
        this.interactor.execute(this.catalogueRequest, params, new ProductsPageCallback(this));
    }

    /**
     * Called by ProductsPageCallback after every reply, successful or not, to settle the empty
     * state.
     */
    public void refreshView() {
        if (this.products.isEmpty()) {
            // With no products, the empty state stays hidden only when no filter criterion is set.
            // Any flag, promo flag, product type, entry or description text shows it instead.
            if (this.filter.getIntFlags().isEmpty() && this.filter.getFlags().isEmpty() && this.filter.getPromoFlags().isEmpty() && this.filter.getProductTypes().isEmpty() && this.filter.getEntries().isEmpty() && TextUtils.isEmpty(this.filter.getDescriptionText())) {
                this.view.hideEmptyState();
            } else {
                this.view.showEmptyState();
            }
        } else {
            this.view.hideEmptyState();
        }
        // The loading indicator is hidden on every path, whichever empty state was chosen.
        this.view.hideLoading();
    }

    @Override
    public void setSortOrder(int sortOrder) {
        // Starts a new listing: the offset goes back to 0 and both the presenter's list and the
        // view's list are emptied, but no page is requested, so the next loadPage starts from the
        // first page.
        this.sortOrder = sortOrder;
        this.offset = 0;
        this.products = new ArrayList<>();
        this.view.clearList();
    }

    @Override
    public Product getFilter() {
        return this.filter;
    }

    @Override
    public void toggleFavorite(String sku, final int position) {
        // A tap while a favourite request is pending changes nothing and only shows the
        // unknown-error message.
        if (!this.loading) {
            this.loading = true;
            NamedCode namedCode = new NamedCode(sku, SessionData.getInstance().getCode());
            // The new value is the opposite of the current one: a null, empty or "0" favourite
            // becomes "1", and any other value becomes "0".
            String favourite = "1";
            if (this.products.get(position).getFavorite() != null && !this.products.get(position).getFavorite().isEmpty() && !"0".equals(this.products.get(position).getFavorite())) {
                favourite = "0";
            }
            namedCode.setName(favourite);
            // The local row takes the new value before the request is sent, and
            // FavoriteUpdateCallback shows the same value in the view on success.
            this.products.get(position).setFavorite(favourite);
            SetFavouriteProductUseCase.SetFavouriteProductParams setFavouriteProductParams = new SetFavouriteProductUseCase.SetFavouriteProductParams(namedCode);
            this.interactor.execute(this.favoriteRequest, setFavouriteProductParams, new FavoriteUpdateCallback(this, position, favourite));
            return;
        }

        this.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
    }

    @Override
    public void setFilter(Product product) {
        this.filter = product;
        // As in setSortOrder, paging is reset and both lists are cleared without requesting a
        // page.
        this.offset = 0;
        this.products = new ArrayList<>();
        this.view.clearList();
        if (product.getFlags().get("top") != null) {
            product.getFlags().get("top").booleanValue();
        }
    }

    @Override
    public void decreaseQuantity(String sku, int position) {
        double weight;
        ProductDetail productDetail = this.products.get(position);
        // The new quantity is one below the current amount.
        int quantity = productDetail.getAmount().intValue() - 1;
        // Weight depends on the service format: for the UNIDADES code it comes from
        // GeneralUtils.calculatePercentage with units per bulk and the quantity; otherwise it is
        // bulk count times quantity, e.g. bulk count "2.5" and quantity 3 give 7.5.
        if (productDetail.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
            weight = GeneralUtils.calculatePercentage(Double.valueOf(productDetail.getUnitsPerBulk()).doubleValue(), quantity);
        } else {
            // Double.parseDouble throws if the bulk count text is null or not a number.
            weight = Double.parseDouble(productDetail.getBulkCount()) * quantity;
        }
        // The row and the view stay as they are until QuantityUpdateCallback confirms the change.
        updateQuantity(sku, position, quantity, weight);
    }

    @Override
    public void increaseQuantity(String sku, int position) {
        double weight;
        ProductDetail productDetail = this.products.get(position);
        // Same weight rule as decreaseQuantity, applied to the amount plus one.
        int quantity = productDetail.getAmount().intValue() + 1;
        if (productDetail.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
            weight = GeneralUtils.calculatePercentage(Double.valueOf(productDetail.getUnitsPerBulk()).doubleValue(), quantity);
        } else {
            weight = Double.parseDouble(productDetail.getBulkCount()) * quantity;
        }
        updateQuantity(sku, position, quantity, weight);
    }

    @Override
    public void refresh() {
        // Unlike setSortOrder and setFilter, this requests the first page straight away after the
        // reset.
        this.view.clearList();
        this.products = new ArrayList<>();
        this.offset = 0;
        loadPage();
    }

    /**
     * Sets an absolute quantity for the row at position, with the weight worked out as in
     * decreaseQuantity.
     */
    @Override
    public void setQuantity(String sku, int position, int quantity) {
        double weight;
        ProductDetail productDetail = this.products.get(position);
        if (productDetail.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
            weight = GeneralUtils.calculatePercentage(Double.valueOf(productDetail.getUnitsPerBulk()).doubleValue(), quantity);
        } else {
            weight = Double.parseDouble(productDetail.getBulkCount()) * quantity;
        }
        updateQuantity(sku, position, quantity, weight);
    }

    /**
     * The position travels to QuantityUpdateCallback so that the same row is updated on success.
     */
    private void updateQuantity(String sku, int position, int quantity, double weight) {
        // Basket item request: priority carries the session code, label the SKU, count the new
        // quantity and weight the derived weight.
        TimedRecord timedRecord = new TimedRecord();
        timedRecord.setPriority(SessionData.getInstance().getCode());
        timedRecord.setLabel(sku);
        timedRecord.setCount(quantity);
        timedRecord.setWeight(weight);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(timedRecord);
        this.interactor.execute(this.basketRequest, request, new QuantityUpdateCallback(this, position, quantity));
    }

    @Override
    public void loadCartTotals() {
        IdHolder idHolder = new IdHolder();
        idHolder.setIdentifier(Integer.valueOf(SessionData.getInstance().getCode()));
        GetBasketInfoUseCase.Params params = new GetBasketInfoUseCase.Params(idHolder);
        this.interactor.execute(this.totalsRequest, params, new CartTotalsCallback(this));
    }

    /**
     * Positions at or past the end of the list are ignored. position must not be negative.
     */
    @Override
    public void loadProductDetail(int position) {
        ProductDetail productDetail = null;
        if (this.products != null && this.products.size() > position) {
            productDetail = this.products.get(position);
        }
        if (productDetail != null) {
            StoreSkuEntry storeSkuEntry = new StoreSkuEntry(SessionData.getInstance().getCode(), productDetail.getSku());
            ProductQuery.Request request = new ProductQuery.Request(storeSkuEntry);
            // ProductDetailCallback replaces the row at this position with the fresh detail and
            // then reloads the cart totals.
            this.interactor.execute(this.detailRequest, request, new ProductDetailCallback(this, position));
        }
    }

    @Override
    public void searchProducts(String barcode) {
        // SearchCallback hides this indicator on both outcomes. The barcode is sent in the contact
        // name field, with the session code as the contact id.
        this.view.showLoading();
        ContactInfo contactInfo = new ContactInfo();
        contactInfo.setContactId(Integer.valueOf(SessionData.getInstance().getCode()));
        contactInfo.setContactName(barcode);
        GetSkuFromEanUseCase.Params params = new GetSkuFromEanUseCase.Params(contactInfo);
        this.interactor.execute(this.searchRequest, params, new SearchCallback(this));
    }
}
