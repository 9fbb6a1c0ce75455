/*
 * Drives the order history detail screen. It loads an order, binds its fields to the view, lets
 * the user pick product lines and quantities, and then sends those lines to the basket or cancels
 * the order. Requests run through the TaskExecutor, and their callback classes write back into the
 * package-visible order, suggestedProducts and cancelInProgress fields and call bindOrder,
 * setLoading or view methods. Call order matters: showError loads order before bindOrder can use
 * it, and clearQuantity builds products from the order items. The totals, quantity and basket-save
 * methods read products without a null check, so clearQuantity must run before them.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.Context;
import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.entity.CancelOrder;
import app.cache.entity.DefaultEntity;
import app.cache.entity.HistoryFilter;
import app.cache.entity.ItemsHolder;
import app.cache.entity.TimedRecord;
import app.data.order.Product;
import app.session.SessionData;
import app.util.PreferencesStore;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class HistoryOrderDetailPresenter implements QuantityControls {
    /**
     * Set by showMessage and cleared by CancelOrderCallback on success and on error. While it is
     * true, further cancel requests are ignored.
     */
    boolean cancelInProgress = false;
    final Gson gson;
    /**
     * Basket products fetched by hideLoading. ProductListCallback appends to this list with addAll
     * rather than replacing it, and setRefreshing compares the selected SKUs against it.
     */
    ArrayList<ProductDetail> suggestedProducts;
    Order order;
    HistoryOrderDetailView view;
    private TaskExecutor requestExecutor;
    private GetHistoryOrderDetailUseCase orderRequest;
    private SaveBasketUseCase basketRequest;
    private CancelAndDeleteOrder cancelRequest;
    private GetBasketProductsUseCase productsRequest;
    /**
     * Editable lines, filled by clearQuantity from the order items that have a usable actual
     * price. Positions passed in from the view index into this list.
     */
    private List<CartLine> products;
    private String orderId;

    HistoryOrderDetailPresenter(HistoryOrderDetailView view, TaskExecutor requestExecutor, GetHistoryOrderDetailUseCase orderRequest, SaveBasketUseCase basketRequest, CancelAndDeleteOrder cancelRequest, GetBasketProductsUseCase productsRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.orderRequest = orderRequest;
        this.basketRequest = basketRequest;
        this.cancelRequest = cancelRequest;
        this.productsRequest = productsRequest;
        this.gson = new Gson();
        this.suggestedProducts = new ArrayList<>();
    }

    /**
     * Counts only checked lines with a quantity above zero. Example: a checked line with quantity
     * 2 at price 1.50, a checked line with quantity 3 at 2.00, and an unchecked line give
     * totalQuantity 5, checkedCount 2 and totalPrice 9.0. Quantities and prices are strings parsed
     * on every pass, so a non-numeric value throws NumberFormatException.
     */
    private void updateTotals() {
        int checkedCount = 0;
        int totalQuantity = 0;
        double totalPrice = 0.0D;


        for(Iterator<CartLine> iterator = this.products.iterator(); iterator.hasNext(); ) {
            CartLine line = iterator.next();
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                totalQuantity += Integer.parseInt(line.getQuantity());
                ++checkedCount;
                double prices = Double.parseDouble(line.getCessionPriceVat());
                double quantity = (double)Integer.parseInt(line.getQuantity());
                totalPrice += prices * quantity;
            }
        }

        this.view.updateProductPrice(totalQuantity, checkedCount, totalPrice);
    }

    @Override
    public void removeItem(int position) {
        // No floor is applied here: a quantity of 0 becomes -1. Lines at zero or below are then
        // left out of totals, the send check and basket records.
        this.applyQuantity(position, Integer.parseInt(this.products.get(position).getQuantity()) - 1);
    }

    /**
     * Shared by removeItem, setQuantity and updateQuantity. The new quantity is stored as a string
     * before the row refresh, because updateTotals and updateAddButton both read the stored value.
     */
    private void applyQuantity(int position, int quantity) {
        this.products.get(position).setQuantity(String.valueOf(quantity));
        this.view.notifyItemChanged(position, quantity);
        this.updateTotals();
        this.updateAddButton();
    }

    /**
     * Send becomes enabled as soon as one checked line has a quantity above zero. Null or empty
     * products leave it disabled.
     */
    private void updateAddButton() {
        boolean hasSelection = false;
        if (this.products != null && !this.products.isEmpty()) {
            for (CartLine line : this.products) {
                if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                    hasSelection = true;
                    break;
                }
            }
        }

        if (hasSelection) {
            this.view.setSendEnabled(true);
        } else {
            this.view.setSendEnabled(false);
        }

    }

    /**
     * Requires order to be set, which OrderDetailLoadCallback does just before calling this. Text
     * fields are shown only when non-empty, and an empty date shows the product_null string
     * instead.
     */
    final void bindOrder() {
        this.view.showNote(this.order.getOrderId());
        if (!TextUtils.isEmpty(this.order.getDateTime())) {
            this.view.showOrderId(this.order.getDateTime());
        } else {
            this.view.showOrderId(LocaleResources.getResources().getString(R.string.product_null));
        }

        if (!TextUtils.isEmpty(this.order.getTotal())) {
            this.view.setDeliveryDate(this.order.getTotal());
        }

        if (!TextUtils.isEmpty(this.order.getTotalArticles())) {
            this.view.showCustomerName(this.order.getTotalArticles());
        }

        // getTotalPackages only gates this display; the shown value comes from calculateTotal over
        // the items. For example, a total of 1.5 is formatted with Locale.ENGLISH as 1.500, with a
        // dot separator, before being passed to GeneralUtils.formatDecimal.
        if (!TextUtils.isEmpty(this.order.getTotalPackages())) {
            double total = calculateTotal(this.order.getItems());
            String format = String.format(Locale.ENGLISH, "%.3f", total);
            this.view.showUnit(GeneralUtils.formatDecimal(format));
        }

        if (this.order.getDisplayName() != null && !TextUtils.isEmpty(this.order.getDisplayName())) {
            this.view.showSubtotal(this.order.getDisplayName());
        }

        // Maps status strings to view states; note that status 3 maps to state 3 and status 4 to
        // state 2. An unknown status gives -1, which matches no case below, so no status view
        // method is called. A null status throws NullPointerException in the string switch.
        int state;
        switch (this.order.getStatus()) {
            case "1":
                state = 0;
                break;
            case "2":
                state = 1;
                break;
            case "3":
                state = 3;
                break;
            case "4":
                state = 2;
                break;
            case "6":
                state = 4;
                break;
            case "7":
                state = 5;
                break;
            default:
                state = -1;
                break;
        }

        switch(state) {
            case 0:
                this.view.showTitle();
                break;
            case 1:
                this.view.showEmptyList();
                break;
            case 2:
                this.view.showDeliveredStatus();
                break;
            case 3:
                this.view.onLoadFinished();
                break;
            case 4:
                this.view.showNotSentStatus();
                break;
            case 5:
                this.view.showNoItems();
        }

        // Products are shown only for a non-empty item list, so an empty order leaves the
        // displayed list as it was.
        if (this.order.getItems() != null && !this.order.getItems().isEmpty()) {
            this.view.showProducts(this.order.getItems());
        }

    }

    /**
     * Starts the order detail load. It remembers orderId, builds a HistoryFilter from the session
     * code and orderId, and runs the request. OrderDetailLoadCallback then stores the result and
     * calls bindOrder.
     */
    @Override
    public void showError(String orderId) {
        this.view.showProgress();
        this.orderId = orderId;
        HistoryFilter filter = new HistoryFilter();
        filter.setHistoryId(Integer.valueOf(SessionData.getInstance().getCode()));
        filter.setHistoryType(orderId);
        GetHistoryOrderDetailUseCase.Request request = new GetHistoryOrderDetailUseCase.Request(filter);
        this.requestExecutor.execute(this.orderRequest, request, new OrderDetailLoadCallback(this));
    }

    /**
     * Select-all handler: sets every line's checked flag, switches editing and send state to
     * match, and recomputes totals. With null or empty products nothing happens, and not even the
     * view is updated.
     */
    @Override
    public void setSaveEnabled(boolean checked) {
        if (this.products != null && !this.products.isEmpty()) {
            Iterator<CartLine> iterator = this.products.iterator();

            while(iterator.hasNext()) {
                CartLine line = iterator.next();
                line.setChecked(checked);
            }

            this.view.setEditable(checked);
            this.view.setSendEnabled(checked);
            this.updateTotals();
        }

    }

    /**
     * Entry point for adding lines to the basket. With overwrite true it delegates to
     * setLoading(true). Otherwise, the records built here serve only the SKU check below. On any
     * match with suggestedProducts it calls finishView, and with no match it saves through
     * setLoading(false), which rebuilds the records itself.
     */
    @Override
    public void setRefreshing(boolean overwrite) {
        this.view.showProgress();
        List<TimedRecord> records = new ArrayList<>();
        int code = SessionData.getInstance().getCode();

        for (CartLine line : this.products) {
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                int quantity = Integer.parseInt(line.getQuantity()) + line.getAmount().intValue();
                if (quantity > line.getUnitsPerBox().intValue()) {
                    quantity = line.getUnitsPerBox();
                }

                int units = quantity * line.getBulkCount().intValue();
                records.add(new TimedRecord(line.getSku(), quantity, units, code, line.getTimestamp().longValue()));
            }
        }

        if (overwrite) {
            this.setLoading(overwrite);
        } else {
            // checks whether any selected product is already among the basket products
            boolean alreadyInBasket = false;
            if (this.suggestedProducts != null && !this.suggestedProducts.isEmpty()) {
                for (TimedRecord record : records) {
                    for (ProductDetail product : this.suggestedProducts) {
                        if (product.getSku().equals(record.getLabel())) {
                            alreadyInBasket = true;
                            break;
                        }
                    }

                    if (alreadyInBasket) {
                        break;
                    }
                }
            }

            if (alreadyInBasket) {
                this.view.finishView();
                this.view.hideProgress();
            } else {
                this.setLoading(false);
            }
        }

    }

    /**
     * Builds one TimedRecord per checked line with a quantity above zero and sends them in an
     * ItemsHolder whose enabled flag is overwrite. If no line qualifies, it only hides progress
     * and no callback runs.
     */
    @Override
    public void setLoading(boolean overwrite) {
        this.view.showProgress();
        List<TimedRecord> records = new ArrayList<>();
        int code = SessionData.getInstance().getCode();
        Iterator<CartLine> iterator = this.products.iterator();

        int quantity;
        int units;
        while(iterator.hasNext()) {
            CartLine line = iterator.next();
            if (line.isChecked() && Integer.parseInt(line.getQuantity()) > 0) {
                quantity = Integer.parseInt(line.getQuantity());
                // Without overwrite, the line's amount is added to the chosen quantity; in both
                // cases the result is capped at getUnitsPerBox. Example: quantity 4, amount 3 and
                // cap 6 give 7, capped to 6, and a bulk count of 2 then gives 12 units. With
                // overwrite the quantity stays 4, giving 8 units.
                if (!overwrite) {
                    quantity += line.getAmount().intValue();
                }

                if (quantity > line.getUnitsPerBox().intValue()) {
                    quantity = line.getUnitsPerBox();
                }

                units = quantity * line.getBulkCount().intValue();
                records.add(new TimedRecord(line.getSku(), quantity, units, code, line.getTimestamp().longValue()));
            }
        }

        if (!records.isEmpty()) {
            ItemsHolder holder = new ItemsHolder();
            holder.setEnabled(overwrite);
            holder.setItems(records);
            SaveBasketUseCase.Request request = new SaveBasketUseCase.Request(holder);
            this.requestExecutor.execute(this.basketRequest, request, new AddToBasketCallback(this));
        } else {
            this.view.hideProgress();
        }

    }

    /**
     * Fetches the basket products for the session code. ProductListCallback either appends them to
     * suggestedProducts or, when none come back, calls setLoading(true).
     */
    @Override
    public void hideLoading() {
        this.view.showProgress();
        DefaultEntity entity = new DefaultEntity();
        entity.setProductId(Integer.valueOf(SessionData.getInstance().getCode()));
        GetBasketProductsUseCase.Params params = new GetBasketProductsUseCase.Params(entity);
        this.requestExecutor.execute(this.productsRequest, params, new ProductListCallback(this));
    }

    /**
     * Sends the cancel-and-delete request for the given order and note. The cancelInProgress check
     * makes repeat calls do nothing until CancelOrderCallback clears the flag.
     */
    @Override
    public void showMessage(String orderId, String note) {
        if (!this.cancelInProgress) {
            this.cancelInProgress = true;
            this.view.showProgress();
            CancelOrder cancelOrder = new CancelOrder();
            cancelOrder.setOrderId(orderId);
            cancelOrder.setNote(note);
            CancelAndDeleteOrder.Request request = new CancelAndDeleteOrder.Request(cancelOrder);
            this.requestExecutor.execute(this.cancelRequest, request, new CancelOrderCallback(this));
        }

    }

    /**
     * Sums one value per line. Lines whose service format equals the UNIDADES code contribute
     * GeneralUtils.calculatePercentage of units per bulk and quantity, and every other line
     * contributes its bulk count. A null list or a null service format throws.
     */
    private double calculateTotal(List<CartLine> lines) {
        double total = 0.0D;

        for (CartLine line : lines) {
            double value;
            if (line.getServiceFormat().equals(Product.ProductType.UNIDADES.getCode())) {
                value = GeneralUtils.calculatePercentage(line.getUnitsPerBulk().intValue(), Double.parseDouble(line.getQuantity()));
            } else {
                value = line.getBulkCount().intValue();
            }
            total += value;
        }

        return total;
    }

    @Override
    public void showDetails(Context context) {
        // The order-related actions are chosen by comparing the stored logued_user preference with
        // the order's user name. A match with network calls onPaymentPending, and a match while
        // offline shows the no-internet error. Any other user, or no stored user, gets onRetry.
        String loggedUser = PreferencesStore.getString(context, "logued_user");
        if (loggedUser != null && loggedUser.equals(this.order.getUserName())) {
            if (GeneralUtils.isNetworkAvailable(context)) {
                this.view.onPaymentPending();
            } else {
                this.view.showError(context.getString(R.string.order_error_internet));
            }
        } else {
            this.view.onRetry();
        }

    }

    /**
     * Rebuilds products from the order items, skipping lines whose actual price is empty or the
     * literal n/d, so order must already be loaded. The same CartLine objects are shared with the
     * order's item list, so checked and quantity changes also appear there. If no line qualifies,
     * the view's list is not refreshed.
     */
    @Override
    public void clearQuantity() {
        this.view.showProgress();
        this.products = new ArrayList<>();
        Iterator<CartLine> iterator = this.order.getItems().iterator();

        while(iterator.hasNext()) {
            CartLine line = iterator.next();
            if (!TextUtils.isEmpty(line.getActualProductPrice()) && !"n/d".equals(line.getActualProductPrice())) {
                this.products.add(line);
            }
        }

        if (!this.products.isEmpty()) {
            this.view.showProducts(this.products);
        }

        this.view.hideProgress();
    }

    /**
     * Increments by one with no upper bound here; the units-per-box cap is applied only when
     * basket records are built.
     */
    @Override
    public void setQuantity(int position) {
        this.applyQuantity(position, Integer.parseInt(this.products.get(position).getQuantity()) + 1);
    }

    @Override
    public void updateQuantity(int position, int quantity) {
        this.applyQuantity(position, quantity);
    }

    /**
     * Stores the checked flag, then updates the send button, the row's active state and the
     * totals. The position must be a valid index into products.
     */
    @Override
    public void setItemEnabled(int position, boolean checked) {
        if (checked) {
            this.products.get(position).setChecked(true);
        } else {
            this.products.get(position).setChecked(false);
        }

        this.updateAddButton();
        this.view.setItemActive(position, checked);
        this.updateTotals();
    }
}
