/*
 * Drives the pending-orders tab. It pages through orders in blocks of 30 by offset, keeps the
 * loaded orders to choose between the list and the empty state, and sends batch cancels for
 * selected SKUs. SurtidoListCallback and SurtidoDialogCallback read and update items, offset,
 * cancelInProgress and view directly. The product filter and sort order are only stored here and
 * take effect from the next page request.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import app.cache.entity.SlotConfigStandard;
import app.cache.entity.StoreSkuBatch;
import app.data.order.Product;
import app.async.TaskExecutor;
import app.session.SessionData;
import app.usecase.CancelSurtidoAdicionalOrder;
import app.usecase.GetSurtidoPendingListUC;

import baseapp.dia.es.baseapp.data.responses.DTO.OrderItem;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

final class SurtidoPendingPresenter implements PendingTabPresenter {
    ArrayList<OrderItem> items;
    int offset = 0;
    SurtidoPendingTabView view;
    boolean cancelInProgress = false;
    private TaskExecutor executor;
    private GetSurtidoPendingListUC getPendingListUseCase;
    private Product product = new Product();
    private int sortOrder = 0;
    private CancelSurtidoAdicionalOrder cancelOrderUseCase;
    final Gson gson;

    SurtidoPendingPresenter(SurtidoPendingTabView view, TaskExecutor executor, GetSurtidoPendingListUC pendingList, CancelSurtidoAdicionalOrder cancel) {
        this.view = view;
        this.executor = executor;
        this.getPendingListUseCase = pendingList;
        this.cancelOrderUseCase = cancel;
        this.items = new ArrayList<>();
        this.gson = new Gson();
        // The view sets itself up as soon as the presenter exists, before any load starts.
        view.setupViews();
    }

    @Override
    public void reload() {
        // The view is cleared and items and offset are replaced, so a reload always starts from an
        // empty list at offset 0.
        this.view.clearItems();
        this.items = new ArrayList<>();
        this.offset = 0;
        loadNextPage();
    }

    @Override
    public void loadNextPage() {
        view.showLoading();

        // Request built from the session's store code, the current offset, page size 30, product
        // and sort order. If the first two pages succeed, the third request after a reload asks
        // for offset 60.
        final SlotConfigStandard paginationInfo = new SlotConfigStandard(
                SessionData.getInstance().getCode(),
                offset,
                30,
                product,
                sortOrder);
        final GetSurtidoPendingListUC.Request request = new GetSurtidoPendingListUC.Request(paginationInfo);

        this.executor.execute(this.getPendingListUseCase, request, new SurtidoListCallback(this));
    }

    @Override
    public void toggleProduct(Product toggleProduct) {
        product = toggleProduct;
    }

    @Override
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void refresh() {
        if (items.isEmpty()) {
            view.showEmptyState();
            view.hideList();
        } else {
            view.showList();
            view.hideEmptyState();
        }
    }

    @Override
    public void saveSelection(List<String> list) {
        // Repeated calls are dropped until SurtidoDialogCallback clears the flag on success or
        // error.
        if (!cancelInProgress) {
            cancelInProgress = true;
            view.showLoading();

            final StoreSkuBatch storeSkuBatch = new StoreSkuBatch(
                    SessionData.getInstance().getCode(),
                    list);
            final CancelSurtidoAdicionalOrder.Request request = new CancelSurtidoAdicionalOrder.Request(storeSkuBatch);

            this.executor.execute(this.cancelOrderUseCase, request, new SurtidoDialogCallback(this));
        }
    }
}
