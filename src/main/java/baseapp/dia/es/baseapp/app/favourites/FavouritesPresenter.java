/*
 * Drives the favourites screen: each action builds a request entity keyed by the session code and
 * hands it, with a callback object, to the TaskExecutor. The callbacks read the package-private
 * view, items and loading fields to update the screen. Quantity changes run from increaseQuantity,
 * decreaseQuantity or setQuantity into updateQuantity, then to QuantityUpdateCallback, which calls
 * refreshSummary. A successful favourite toggle ends in reload, which clears the list and calls
 * loadFavourites.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.di.LocaleResources;
import app.cache.entity.Favourite;
import app.cache.entity.IdHolder;
import app.cache.entity.NamedCode;
import app.cache.entity.StoreSkuEntry;
import app.cache.entity.TimedRecord;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetBasketInfoUseCase;
import app.usecase.GetFavourites;
import app.usecase.ProductQuery;
import app.usecase.SetBasketItemUseCase;
import app.usecase.SetFavouriteProductUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

/**
 * PUBLIC_INTERFACE
 *
 * @see FavouritesActions
 */
public final class FavouritesPresenter implements FavouritesActions {
    /**
     * Set while a favourite toggle is in flight; toggleFavourite refuses new toggles until
     * FavouriteToggleCallback clears it.
     */
    boolean loading = false;
    FavouritesView view;
    private ProductQuery detailRequest;
    private TaskExecutor requester;
    private GetFavourites listRequest;
    private SetBasketItemUseCase quantityRequest;
    private SetFavouriteProductUseCase toggleRequest;
    private GetBasketInfoUseCase summaryRequest;
    /**
     * Cached products that the callbacks read and update by row position; reload replaces it with
     * a new empty list.
     */
    ArrayList<ProductDetail> items;

    /**
     * Constructs a new presenter to control the host view.
     *
     * @param view    The view to be controlled.
     * @param service Async executor.
     * @param request Favourites list request.
     */
    public FavouritesPresenter(FavouritesView view,
                               TaskExecutor service,
                               GetFavourites request,
                               ProductQuery detail,
                               GetBasketInfoUseCase sumary,
                               SetBasketItemUseCase quantity,
                               SetFavouriteProductUseCase toggle
    ) {
        this.view = view;
        this.requester = service;
        this.listRequest = request;
        this.detailRequest = detail;
        this.summaryRequest = sumary;
        this.quantityRequest = quantity;
        this.toggleRequest = toggle;
        items = new ArrayList<>();

        // The view is set up as soon as the presenter is built, before any request runs.
        view.setup();
    }

    @Override
    public void loadFavourites() {
        // The session code is the only key sent, and the results go to ProductsLoadCallback.
        Favourite params = new Favourite();
            params.setFavouriteId(SessionData.getInstance().getCode());
        GetFavourites.Request favoritequest = new GetFavourites.Request(params);
        requester.execute(listRequest, favoritequest, new ProductsLoadCallback(this));
    }

    // Auxiliar methods
    public void updateEmptyState() {
        if (items.isEmpty())
            view.showEmptyState();
        else
            view.showItems();
        view.hideProgress();
    }

    @Override
    public void decreaseQuantity(String sku, int position) {
        ProductDetail  item = items.get(position);
        // The new amount is one less than the cached amount, and the weight is bulkCount times the
        // new amount: bulkCount "2.5" and amount 3 give quantity 2 and weight 5.0. The interface's
        // quantity parameter is used here as the row position.
        int quantity = item.getAmount() - 1;
        double weight = Double.parseDouble(item.getBulkCount()) * quantity;

        updateQuantity(sku, position, quantity, weight);
    }

    @Override
    public void showItemDetail(int position) {
        // A null list or an out-of-range position ends the call without a request.
        ProductDetail item = items != null && items.size() > position ? items.get(position) : null;
        if (item == null) {
            return;
        }

        StoreSkuEntry params = new StoreSkuEntry(SessionData.getInstance().getCode(), item.getSku());
        ProductQuery.Request request = new ProductQuery.Request(params);

        requester.execute(detailRequest, request, new ItemLoadCallback(this, position));
    }

    @Override
    public void toggleFavourite(String sku, int position) {

        if (!loading) {
            loading = true;

            NamedCode params = new NamedCode(sku, SessionData.getInstance().getCode());
            String favourite ="0";
            // A null, empty or "0" favourite becomes "1", and any other value becomes "0".
            if  (items.get(position).getFavorite() == null || (items.get(position).getFavorite().isEmpty()) || "0".equals(items.get(position).getFavorite())) {
                favourite = "1";
            }
            params.setName(favourite);
            // The cached item takes the new value before the request runs.
            items.get(position).setFavorite(favourite);

            SetFavouriteProductUseCase.SetFavouriteProductParams request = new SetFavouriteProductUseCase.SetFavouriteProductParams(params);

            requester.execute(toggleRequest, request, new FavouriteToggleCallback(this, position, favourite));
        }
        else {   String error =  LocaleResources.getResources().getString(com.dia.comercial.franquicias.R.string.error_unknown);

            // A toggle requested while another is in flight only shows the generic unknown error.
            view.showError(error);
        }
    }

    @Override
    public void reload() {
        // The view is cleared and the list replaced before the load starts, so no stale rows
        // remain.
        view.clearItems();
        this.items = new ArrayList<>();
        loadFavourites();
    }

    @Override
    public void increaseQuantity(String sku, int position) {
        ProductDetail  item = items.get(position);
        int quantity = item.getAmount() + 1;
        double weight = Double.parseDouble(item.getBulkCount()) * quantity;

        updateQuantity(sku, position, quantity, weight);
    }

    @Override
    public void setQuantity(String sku, int position, int quantity) {
        ProductDetail  item = items.get(position);
        // The quantity comes from the caller as given, and the weight is the same bulkCount
        // product.
        double weight = Double.parseDouble(item.getBulkCount()) * quantity;

        updateQuantity(sku, position, quantity, weight);
    }


    private void updateQuantity(String sku, int position, int quantity, double weight) {
        TimedRecord params = new TimedRecord();
        // The basket entry is keyed by the session code in priority and the SKU in label. The
        // callback keeps the position and quantity so it can update the row on success.
        params.setPriority(SessionData.getInstance().getCode());
        params.setLabel(sku);
        params.setCount(quantity);
        params.setWeight((double) weight);
        SetBasketItemUseCase.Request request = new SetBasketItemUseCase.Request(params);

        requester.execute(quantityRequest, request, new QuantityUpdateCallback(this, position, quantity));

    }

    @Override
    public void refreshSummary() {
        // Results go to SummaryCallback, which this presenter reaches after every successful
        // quantity change.
        IdHolder params = new IdHolder();
        params.setIdentifier(SessionData.getInstance().getCode());
        GetBasketInfoUseCase.Params request = new GetBasketInfoUseCase.Params(params);
        requester.execute(summaryRequest, request, new SummaryCallback(this));
    }
}
