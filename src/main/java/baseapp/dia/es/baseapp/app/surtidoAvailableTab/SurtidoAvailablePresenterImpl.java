/*
 * Presenter that pages the store's available list and submits selected SKUs, running both through
 * TaskExecutor with PageLoadCallback and SubmitCallback as result handlers. Those callbacks write
 * back into the package-private view, items, total, offset and loading fields, so this class
 * shares that state with them. loadNextPage reads offset, filter and sortOrder at call time, so
 * setFilter and setSortOrder affect the next request. reload resets offset to 0 and clears the
 * adapter before requesting again.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import app.cache.entity.SlotConfigPriority;
import app.cache.entity.StoreSkuFilter;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetSurtidoAvailableListUseCase;
import app.usecase.PlaceSurtidoAdicionalOrder;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class SurtidoAvailablePresenterImpl implements SurtidoAvailablePresenter {

    SurtidoAvailableView view;
    private GetSurtidoAvailableListUseCase listRequest;

    /**
     * Latest fee reported by a page response; it is 0 until the first successful page.
     */
    long total;
    /**
     * Start index of the next page; PageLoadCallback advances it by 30 after each success.
     */
    int offset = 0;
    private Product filter = new Product();
    private int sortOrder = 0;

    private TaskExecutor requestExecutor;
    private PlaceSurtidoAdicionalOrder productInfoRequest;
    /**
     * Guards requestProductInfo against overlapping submissions; SubmitCallback clears it on both
     * outcomes.
     */
    boolean loading = false;
    final Gson gson;

    /**
     * Sections accumulated across pages; updateEmptyState decides empty versus content from this
     * list, not from the adapter.
     */
    ArrayList<OrderItem> items;

    SurtidoAvailablePresenterImpl(SurtidoAvailableView view, TaskExecutor requestExecutor,
                               GetSurtidoAvailableListUseCase listRequest, PlaceSurtidoAdicionalOrder productInfoRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.listRequest = listRequest;
        this.productInfoRequest = productInfoRequest;
        this.items = new ArrayList<>();
        this.gson = new Gson();
        // Runs during construction, so the view's initAdapter executes before the caller holds
        // this presenter.
        this.view.initAdapter();
    }

    @Override
    public void loadNextPage() {
        view.showLoading();
        // The store id is read from the session singleton on each call, so it reflects the current
        // store at request time.
        int storeId = SessionData.getInstance().getCode();
        SlotConfigPriority params = new SlotConfigPriority(storeId, offset, 30, filter, sortOrder);
        GetSurtidoAvailableListUseCase.Request request = new GetSurtidoAvailableListUseCase.Request(params);
        // A new callback is created per request and holds this presenter, updating its fields when
        // the result arrives.
        requestExecutor.execute(listRequest, request, new PageLoadCallback(this));
    }

    @Override
    public long getTotal() {
        return total;
    }

    @Override
    public void reload() {
        // Clearing the adapter and items and zeroing offset makes the next request start from the
        // first entry; total keeps its previous value until the response arrives.
        view.clearAdapter();
        items = new ArrayList<>();
        offset = 0;

        loadNextPage();
    }

    @Override
    public void setFilter(Product filter) {
        this.filter = filter;
    }

    @Override
    public void setSortOrder(int order) {
        this.sortOrder = order;
    }

    @Override
    public void updateEmptyState() {
        if (items.isEmpty()) {
            this.view.showEmptyState();
            this.view.hideHeader();
        } else {
            this.view.hideEmptyState();
            this.view.showHeader();
        }
    }

    @Override
    public boolean hasReachedTotal(int adapterSize) {
        // Before any response total is 0, so any size, even 0, counts as reached; with 30 rows and
        // a total of 45 it returns false.
        return adapterSize >= total;
    }

    @Override
    public void requestProductInfo(List<String> skus) {
        // While a submission is pending, further calls are dropped, not queued.
        if (!loading) {
            loading = true;
            view.showLoading();
            StoreSkuFilter params = new StoreSkuFilter();
            params.setStoreId(SessionData.getInstance().getCode());
            params.setType("A");
            params.setSkus(skus);
            PlaceSurtidoAdicionalOrder.Request request = new PlaceSurtidoAdicionalOrder.Request(params);
            requestExecutor.execute(productInfoRequest, request, new SubmitCallback(this));
        }
    }

}
