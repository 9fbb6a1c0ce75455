/*
 * Presenter for the saved-order detail screen. It loads one order, keeps an editable list of its
 * priced lines, and sends checked lines to the basket or deletes the order. Each request runs
 * through repository.execute with a use case and a callback that reads this presenter's
 * package-visible fields. Calls follow an order: loadOrder fetches the order and LoadOrderCallback
 * stores it, then onLoad builds the lines that every quantity, check, total and submit method
 * reads. Submitting goes through checkBasket and LoadExtrasCallback to addToBasket or
 * sendToBasket, which cap each line at its unitsPerBox.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.entity.CancelOrder;
import app.cache.entity.DefaultEntity;
import app.cache.entity.HistoryFilter;
import app.cache.entity.ItemsHolder;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.CancelAndDeleteOrder;
import app.usecase.GetBasketProductsUseCase;
import app.usecase.GetHistoryOrderDetailUseCase;
import app.usecase.SaveBasketUseCase;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;
import baseapp.dia.es.baseapp.data.responses.DTO.Order;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SavedOrderPresenter implements SavedOrderDetailActions {

    /**
     * Shared with DeleteCallback, which parses error reasons into VersionInfo with it.
     */
    final Gson gson;
    /**
     * Set by each loadOrder call. OrderAddCallback reloads this id after a successful basket save.
     */
    String currentOrderId;
    //----------------------------------------------------------
    // Class Fields
    //----------------------------------------------------------
    SavedOrderDetailView view;
    /**
     * Assigned by LoadOrderCallback on success. bindOrderHeader and onLoad read it, so both need a
     * completed load first.
     */
    Order order;
    /**
     * Null until onLoad builds it from the order's priced items. Positions coming from the view
     * index into this list, not into order.getItems().
     */
    private List<CartLine> lines;
    private TaskExecutor repository;
    private SaveBasketUseCase orderService;
    private CancelAndDeleteOrder deleteService;
    private GetHistoryOrderDetailUseCase cartService;
    private GetBasketProductsUseCase loadService;
    private boolean loaded = false;
    /**
     * Basket contents that LoadExtrasCallback appends. addToBasket(false) compares checked SKUs
     * against them, and nothing in the presenter clears the list.
     */
    ArrayList<ProductDetail> selectedItems;

    /**
     * The executor and the four use cases are stored as given. Every request later pairs one use
     * case with a new callback holding this presenter.
     */
    SavedOrderPresenter(SavedOrderDetailView view, TaskExecutor repository, GetHistoryOrderDetailUseCase service, SaveBasketUseCase orderService, CancelAndDeleteOrder deleteService, GetBasketProductsUseCase getBasketService) {
        this.view = view;
        this.repository = repository;
        this.cartService = service;
        this.orderService = orderService;
        this.deleteService = deleteService;
        this.loadService = getBasketService;
        gson = new Gson();
        selectedItems = new ArrayList<ProductDetail>();
    }

    @Override
    public void decreaseItem(int position) {
        // Quantities are kept as strings and parsed on each call. No lower bound is applied, so 0
        // becomes -1. A line at or below 0 then drops out of totals and submission, which require
        // a quantity above 0.
        int amount = Integer.parseInt(lines.get(position).getQuantity());
        updateItemQuantity(position, --amount);
    }

    /**
     * Enables submit when at least one line is checked with a quantity above zero. A null or empty
     * list, or only unchecked or zero-quantity lines, disables it. Only the submit state is set
     * here.
     */
    private void updateSelectAllState() {
        boolean hasSelection = false;
        //Set state
        if (lines != null && !lines.isEmpty()) {
            for (CartLine line : lines) {
                if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                    hasSelection = true;
                    break;
                }
            }
        }

        if (hasSelection) {
            view.setSubmitEnabled(true);
        } else {
            view.setSubmitEnabled(false);
        }
    }

    /**
     * Pushes header fields from order to the view. A blank date falls back to the product_null
     * string, and the article count appears only when present. The bulk total appears only when
     * totalPackages is non-empty, but its value is computed from the items.
     */
    final void bindOrderHeader() {
        view.showOrderName(order.getName());
        if (!TextUtils.isEmpty(order.getDateTime())) {
            view.showDateTime(order.getDateTime());
        } else {
            view.showDateTime(LocaleResources.getResources().getString(R.string.product_null));
        }
        if (!TextUtils.isEmpty(order.getTotalArticles())) {
            view.showArticleCount(order.getTotalArticles());
        }
        if (!TextUtils.isEmpty(order.getTotalPackages())) {
            // Locale.ENGLISH keeps a dot as the decimal separator on any device. For example, a
            // computed total of 5.0 is formatted as "5.000" before GeneralUtils.formatDecimal
            // runs.
            view.showBulkTotal(GeneralUtils.formatDecimal(String.format(Locale.ENGLISH, "%.3f", computeTotal(order.getItems()))));
        }
        // Shows the unfiltered order items; onLoad later shows only the priced lines.
        if (order.getItems() != null && !order.getItems().isEmpty()) {
            view.showItems(order.getItems());
        }
    }

    /**
     * Counts only lines that are checked and have a quantity above zero. amounts sums units, items
     * counts lines, and price adds cessionPriceVat times quantity. Example: checked lines of 2 at
     * 1.50 and 3 at 0.40 give amounts 5, items 2 and price 4.2.
     */
    private void recalculateTotals() {
        int items = 0;
        int amounts = 0;
        double price = 0;

        for (CartLine line : lines) {
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                amounts += Integer.parseInt(line.getQuantity());
                items++;
                price += (Double.parseDouble(line.getCessionPriceVat()) * Integer.parseInt(line.getQuantity()));
            }
        }
        view.showTotals(amounts, items, price);
    }

    @Override
    public void setAllChecked(boolean isEditable) {
        if (lines != null && !lines.isEmpty()) {
            for (CartLine line : lines) {
                line.setChecked(isEditable);
            }
            view.setAllChecked(isEditable);
            view.setSubmitEnabled(isEditable);
            //Show correct prices
            recalculateTotals();
        }
    }

    @Override
    public void loadOrder(String orderId) {

        view.showProgress();
        // Recorded before the request so that OrderAddCallback can reload the same order later.
        currentOrderId = orderId;
        HistoryFilter reference = new HistoryFilter();
        // The session code goes into historyId and the order id into historyType of the filter.
        reference.setHistoryId(SessionData.getInstance().getCode());
        reference.setHistoryType(orderId);
        GetHistoryOrderDetailUseCase.Request request = new GetHistoryOrderDetailUseCase.Request(reference);
        repository.execute(cartService, request, new LoadOrderCallback(this));
    }

    @Override
    public void addToBasket(boolean replace) {
        view.showProgress();
        //partial products add
        List<TimedRecord> items = new ArrayList<>();
        int accountNumber = SessionData.getInstance().getCode();
        for (CartLine line : lines) {
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                // Quantity plus the line's existing amount, capped at unitsPerBox. Example:
                // quantity 4, amount 3 and unitsPerBox 6 give 7, capped to 6. The bulk figure is
                // then 6 times bulkCount.
                int myAmount = Integer.parseInt(line.getQuantity()) + line.getAmount();

                if (myAmount > line.getUnitsPerBox()) {
                    myAmount = line.getUnitsPerBox();
                }


                items.add(new TimedRecord(line.getSku(), myAmount, myAmount * line.getBulkCount(),
                        accountNumber, line.getTimestamp()));
            }
        }

        //All items
        if (replace) {
            // sendToBasket rebuilds its own list from lines.
            sendToBasket(replace);
        } else {
            boolean foundExtras = false;

            // If any checked SKU is already in selectedItems, the screen finishes without a
            // request. Otherwise the lines are submitted with replace false.
            if (selectedItems != null && !selectedItems.isEmpty()) {
                for (TimedRecord recordCheck : items) {

                    for (ProductDetail productDetail : selectedItems) {
                        // Each record's label holds the SKU passed to its constructor, and both
                        // loops stop at the first match.
                        if (productDetail.getSku().equals(recordCheck.getLabel())) {
                            foundExtras = true;
                            break;
                        }
                    }
                    if (foundExtras) {
                        break;
                    }
                }
            }

            if (foundExtras) {
                // Progress is hidden here because no request follows the match dialog. The other
                // branch leaves progress to sendToBasket and its callback.
                view.showBasketMatchDialog();
                view.hideProgress();
            } else {
                sendToBasket(replace);
            }
        }

    }

    //------------------------------------------------------------
    // Logic
    //------------------------------------------------------------
    private void updateItemQuantity(int position, int amount) {
        // Writes the new quantity back as a string, then refreshes the row, totals and submit
        // state in that order. Any int is accepted, including negatives from setItemQuantity.
        lines.get(position).setQuantity(String.valueOf(amount));
        view.updateItemQuantity(position, amount);
        recalculateTotals();
        updateSelectAllState();
    }

    @Override
    public void sendToBasket(boolean replace) {
        view.showProgress();
        List<TimedRecord> items = new ArrayList<>();
        int accountNumber = SessionData.getInstance().getCode();
        for (CartLine line : lines) {
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {

                // With replace, the quantity alone is sent; otherwise the line's amount is added.
                // Either value is capped at unitsPerBox. Example: quantity 5, amount 4 and
                // unitsPerBox 8 give 5 with replace, and 9 capped to 8 without.
                int myAmount = replace
                        ? Integer.parseInt(line.getQuantity())
                        : Integer.parseInt(line.getQuantity()) + line.getAmount();

                if (myAmount > line.getUnitsPerBox()) {
                    myAmount = line.getUnitsPerBox();
                }

                items.add(new TimedRecord(line.getSku(), myAmount, myAmount * line.getBulkCount(),
                        accountNumber, line.getTimestamp()));
            }
        }

        // When nothing qualifies, no request is made and only hideProgress runs.
        if (!items.isEmpty()) {
            ItemsHolder container = new ItemsHolder();
            // The replace flag travels to the save request as the holder's enabled flag.
            container.setEnabled(replace);
            container.setItems(items);
            SaveBasketUseCase.Request request = new SaveBasketUseCase.Request(container);
            repository.execute(orderService, request, new OrderAddCallback(this));
        } else {
            view.hideProgress();
        }

    }

    @Override
    public void checkBasket() {
        // Loads the basket for the session code; LoadExtrasCallback decides between the
        // basket-not-empty dialog and submitting.
        view.showProgress();
        DefaultEntity entity = new DefaultEntity();
        // The session code is placed in the entity's productId to select that session's basket.
        entity.setProductId(SessionData.getInstance().getCode());
        GetBasketProductsUseCase.Params request = new GetBasketProductsUseCase.Params(entity);
        repository.execute(loadService, request, new LoadExtrasCallback(this));
    }

    //------------------------------------------------------
    // LOGIC
    //------------------------------------------------------
    @Override
    public void deleteOrder(String orderId, String orderChange) {
        view.showProgress();
        // This local named order shadows the field, so the loaded order is left untouched;
        // DeleteCallback handles the outcome.
        CancelOrder order = new CancelOrder();
        order.setOrderId(orderId);
        // orderChange is passed through unchanged as the cancellation note.
        order.setNote(orderChange);
        CancelAndDeleteOrder.Request request = new CancelAndDeleteOrder.Request(order);
        repository.execute(deleteService, request, new DeleteCallback(this));
    }

    @Override
    public void onLoad() {
        view.showProgress();
        loaded = true;
        lines = new ArrayList<>();
        // Requires order to be set by a successful loadOrder. Only items whose actualProductPrice
        // is neither empty nor "n/d" are kept, so unpriced products can never be edited or sent.
        for (CartLine line : order.getItems()) {
            if (!TextUtils.isEmpty(line.getActualProductPrice()) && !"n/d".equals(line.getActualProductPrice())) {
                lines.add(line);
            }
        }
        // With no priced line, the view is not asked to show an empty list, though progress is
        // still hidden.
        if (!lines.isEmpty()) {
            view.showItems(lines);
        }
        view.hideProgress();
    }

    @Override
    public void increaseItem(int position) {
        // No upper bound applies here. The unitsPerBox cap is applied only when building basket
        // records.
        int amount = Integer.parseInt(lines.get(position).getQuantity());
        updateItemQuantity(position, ++amount);
    }

    @Override
    public void setItemQuantity(int position, int amount) {
        // Passes the typed amount through without validation; updateItemQuantity stores whatever
        // int arrives.
        updateItemQuantity(position, amount);
    }

    @Override
    public void setItemChecked(int position, boolean checked) {
        if (checked) {
            lines.get(position).setChecked(true);
        } else {
            lines.get(position).setChecked(false);
        }
        // The submit state is updated before the row and totals, so it reflects the new checked
        // flag.
        updateSelectAllState();
        view.updateItemChecked(position, checked);
        recalculateTotals();
    }

    private double computeTotal(List<CartLine> items) {
        double total = 0;
        for (CartLine line : items) {
            // Lines whose service format matches the UNIDADES code add calculatePercentage of
            // unitsPerBulk and quantity; all others add their bulk count. Example: two non-unit
            // lines with bulk counts 2 and 3 total 5.0.
            if (line.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                total = total + GeneralUtils.calculatePercentage(line.getUnitsPerBulk(), Double.parseDouble(line.getQuantity()));
            } else {
                total = total + line.getBulkCount();
            }
        }
        return total;
    }
}
