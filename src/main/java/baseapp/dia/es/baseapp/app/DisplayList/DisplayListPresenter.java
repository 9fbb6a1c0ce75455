/*
 * Keeps the display items for the list screen and links its view to the asynchronous use cases run
 * through the TaskExecutor. Loading, order submission and quantity checks each run a use case with
 * a callback built around this presenter. DisplayListCallback, for one, uses its view and gson
 * fields. The order total is recomputed from each item's current quantity, priced with or without
 * tax depending on the mode.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import app.cache.entity.DisplayInfo;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetDisplaysListUC;
import app.usecase.GetStorePermissionsUseCase;
import app.usecase.PlaceDisplaysOrder;

import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import com.google.gson.Gson;

import java.util.ArrayList;

final class DisplayListPresenter implements DisplayListPresenterContract {


    /**
     * Campos auxiliares
     */
    DisplayListView view; /* Vista asignada a este Presenter */

    private TaskExecutor requester;
    /**
     * UseCase
     */
    private GetDisplaysListUC listRequest;
    private PlaceDisplaysOrder cartRequest;
    private GetStorePermissionsUseCase quantityRequest;

    /**
     * Datos
     */
    ArrayList<DisplaytItem> items;

    /**
     * Modo de cálculo del total
     */
    private boolean priceMode = true;

    /**
     * Hubo cambios
     */
    boolean changed;

    /**
     * Shared with DisplayListCallback to parse error messages.
     */
    final Gson gson;

    /**
     * Clears the display and resets the list position. Items start as an empty list, so refresh
     * and computeTotal work before any load finishes.
     */
    DisplayListPresenter(DisplayListView view, TaskExecutor taskExecutor, GetDisplaysListUC listRequest,
                         PlaceDisplaysOrder cartRequest, GetStorePermissionsUseCase quantityRequest) {

        this.view = view;
        this.requester = taskExecutor;
        this.listRequest = listRequest;
        this.cartRequest = cartRequest;
        this.quantityRequest = quantityRequest;
        items = new ArrayList<>();
        gson = new Gson();
        view.clearDisplay();
        view.setPosition(0);
    }

    /**
     * Resets the view and the item list, then loads again for the given name.
     */
    public void restart(String number) {
        this.view.clearList();
        view.setPosition(0);
        items = new ArrayList<>();
        fetchDisplays(number);
    }

    public void useUnits() {
        /**
         * Utilizo unidades
         */
        priceMode = false;
    }

    /**
     * Sums quantity times unit price over all items. For example, an unchanged item with quantity
     * "2" and cession price 1.5 adds 3.0 in price mode. An empty list shows 0.0.
     */
    public void computeTotal() {
        int qty;
        Double total = 0.;
        for (int i = 0; i < items.size(); i++) {
            /**
             * Compruebo si el item tiene cantidad esperada asignada
             */
            if (items.get(i).hasQuantityChanged()) {
                /**
                 * Si la tiene es la que se esperó originalmente
                 */
                qty = items.get(i).getExpectedQuantity();
            } else {
                /**
                 * Si no la tiene es la que se llegó originalmente
                 */
                qty = Integer.parseInt(items.get(i).getQuantity());
            }

            /**
             * El tipo de calculo de coste varía según el modo seleccionado
             */
            if (priceMode) {

                total += qty * items.get(i).getCessionPrice();
            } else {

                total += qty * items.get(i).getCessionPriceWithoutTax();
            }
        }
        view.showTotal(total);
    }

    public void refresh() {
        if (items.isEmpty()) {
            view.showEmpty();
        } else {
            view.showList();
        }
        computeTotal();
        view.hideProgress();

    }

    /**
     * Sends the quantity as a string to the store-permissions use case; MenuCheckCallback receives
     * the result.
     */
    public void changeQuantity(int quantity) {
        GetStorePermissionsUseCase.Params params = new GetStorePermissionsUseCase.Params(String.valueOf(quantity));
        requester.execute(quantityRequest, params, new MenuCheckCallback(this));
    }

    public void submitOrder() {
        view.showProgress();
        PlaceDisplaysOrder.Request request = new PlaceDisplaysOrder.Request(items);
        requester.execute(cartRequest, request, new DisplayListCallback(this));
    }

    public void fetchDisplays(String displayName) {
        view.showProgress();
        DisplayInfo displayInfo = new DisplayInfo();
        // The display id is parsed from the session code with Integer.valueOf, so a non-numeric
        // code throws NumberFormatException here.
        displayInfo.setDisplayId(Integer.valueOf(SessionData.getInstance().getCode()));
        displayInfo.setDisplayName(displayName);
        GetDisplaysListUC.Request request = new GetDisplaysListUC.Request(displayInfo);
        requester.execute(listRequest, request, new ItemsLoadCallback(this));
    }

    /**
     * Switches to tax-included pricing and recomputes the total at once, unlike enablePriceMode,
     * which only sets the mode.
     */
    public void selectPrice(String order) {

        priceMode = true;
        computeTotal();
    }

    public void selectUnits(String order) {
        priceMode = false;
        computeTotal();
    }

    public void enablePriceMode() {
        priceMode = true;
    }

    /**
     * Returns 1 when any item's quantity changed. Otherwise it goes by status changes: 2 for a mix
     * of confirmed and unconfirmed, 3 for only confirmed, 4 for only unconfirmed, and 0 for no
     * changes. For example, one confirmed and one unconfirmed status change with no quantity
     * change give 2.
     */
    public int getOrderType() {

        boolean hasQuantityChanged = false;
        boolean toDeliver = false;
        boolean toNotDeliver = false;
        boolean hasStatusChanged = false;
        for (DisplaytItem item : items) {
            if (item.hasQuantityChanged())
                hasQuantityChanged = true;
            if (item.hasStatusChanged()) {
                hasStatusChanged = true;
                if (item.isConfirmed())
                    toDeliver = true;
                else
                    toNotDeliver = true;
            }
            if (hasQuantityChanged)
                break;

        }
        if (hasQuantityChanged)
            return 1;

        if (hasStatusChanged) {
            if (toDeliver && toNotDeliver)
                return 2;

            if (toDeliver)
                return 3;
            else
                return 4;
        }
        return 0;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Indexes at or beyond the list size are ignored.
     */
    public void setItem(int index, DisplaytItem item) {
        if (items != null && items.size() > index) {
            items.set(index, item);
        }
    }

    /**
     * Returns null for positions at or beyond the list size.
     */
    public DisplaytItem getItem(int position) {
        if (items != null && items.size() > position)
            return items.get(position);
        return null;
    }
}
