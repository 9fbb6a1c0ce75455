/*
 * Drives the actual-assortment tab: it loads sections page by page through a TaskExecutor and
 * submits the user's SKU selection as an order. onRefresh fetches 30 rows at the current offset,
 * using the current filter, sort order and top flag. ActualTabLoadCallback appends those rows and
 * advances offset, so repeated onRefresh calls walk forward through the pages, while onResume
 * restarts from zero. offset, items, loading, view and gson are package-visible because the two
 * callbacks read and write them directly.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import app.async.TaskExecutor;
import app.cache.entity.SlotConfigBasic;
import app.cache.entity.StoreSkuFilter;
import app.data.order.Product;
import app.session.SessionData;
import app.usecase.GetSurtidoActualListUseCase;
import app.usecase.PlaceSurtidoAdicionalOrder;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class SurtidoActualTabPresenter implements SurtidoActualPresenter{

    final Gson gson;
    private final int firstThreshold;
    private final int secondThreshold;
    private final int thirdThreshold;
    /**
     * Row offset of the next page to fetch: onResume resets it to 0 and each successful load
     * raises it by 30.
     */
    int offset;
    SurtidoActualTabView view;
    /**
     * True while an order submission is in flight. onSelectionSaved sets it and
     * ActualTabSubmitCallback clears it on either outcome.
     */
    boolean loading;
    private Product filter;
    private int sortOrder;
    private boolean topOnly;
    private GetSurtidoActualListUseCase request;
    private PlaceSurtidoAdicionalOrder updateRequest;
    private TaskExecutor loader;
    /**
     * Every section received since the last onResume; whether it is empty decides between the
     * header and the empty state in onViewReady.
     */
    ArrayList<OrderItem> items;

    SurtidoActualTabPresenter(
            SurtidoActualTabView view,
            TaskExecutor loader,
            GetSurtidoActualListUseCase request,
            PlaceSurtidoAdicionalOrder updateRequest
    ) {
        firstThreshold = 18;
        secondThreshold = 48;
        thirdThreshold = 72;
        offset = 0;
        filter = new Product();
        sortOrder = 0;
        loading = false;
        topOnly = true;

        this.view = view;
        this.loader = loader;
        this.request = request;
        this.updateRequest = updateRequest;

        items = new ArrayList<>();
        gson = new Gson();
        // setupView runs at the end of construction, once every field above has its initial value.
        view.setupView();
    }

    @Override
    public void onRefresh() {
        view.showLoading();

        // The page size of 30 must stay equal to the 30 that ActualTabLoadCallback adds to offset,
        // or pages will overlap or skip rows.
        SlotConfigBasic slotConfigBasic = new SlotConfigBasic(SessionData.getInstance().getCode(), offset,
                30, filter, sortOrder, topOnly);
        GetSurtidoActualListUseCase.Params params = new GetSurtidoActualListUseCase.Params(slotConfigBasic);
        loader.execute(request, params, new ActualTabLoadCallback(this));
    }

    @Override
    public void onResume() {
        // Clearing the view and items and zeroing offset before onRefresh makes the load start
        // again from the first page instead of appending.
        view.clearItems();
        items = new ArrayList<>();
        offset = 0;
        onRefresh();
    }

    @Override
    public void setFilter(Product filter) {
        this.filter = filter;
    }

    @Override
    public void setPosition(int position) {
        this.sortOrder = position;
    }

    @Override
    public void setDescending(boolean descending) {
        // The flag is stored as topOnly and sent in the SlotConfigBasic of the next load.
        this.topOnly = descending;
    }

    @Override
    public void onViewReady() {
        // Called after every load attempt: with no accumulated items the header is hidden and the
        // empty state shown.
        if (items.isEmpty()) {
            view.hideHeader();
            view.showEmptyState();
        } else {
            view.showHeader();
            view.hideEmptyState();
        }
    }

    @Override
    public void onSelectionSaved(List<String> selection) {
        // A call made while a submission is pending is ignored, so repeated taps do not place
        // duplicate orders.
        if (!loading) {
            loading = true;
            view.showLoading();
            StoreSkuFilter storeSkuFilter = new StoreSkuFilter();
            // Integer.valueOf throws NumberFormatException if the session code is not a decimal
            // integer.
            storeSkuFilter.setStoreId(Integer.valueOf(SessionData.getInstance().getCode()));
            storeSkuFilter.setType("B");
            storeSkuFilter.setSkus(selection);
            PlaceSurtidoAdicionalOrder.Request request = new PlaceSurtidoAdicionalOrder.Request(storeSkuFilter);
            loader.execute(updateRequest, request, new ActualTabSubmitCallback(this));
        }
    }
}
