/*
 * Turns alert-screen actions into use-case requests run through a TaskExecutor, each with a
 * callback that is given this presenter. Every request takes the shop number from the session
 * code. createAlert requests a user's active alert order types and starts an empty selection list.
 * toggleSelection then edits that list, and deleteAlerts sends it as one comma-joined string. So
 * createAlert must run before toggleSelection or deleteAlerts.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import app.cache.entity.ShopRef;
import app.cache.entity.ShopUser;
import app.cache.entity.UserTypes;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetActiveAlertOrderTypeUseCase;
import app.usecase.SendActiveAlertsUseCase;
import app.usecase.GetOrderTypeCategoriesUseCase;

import java.util.ArrayList;

public class OrderAlertsPresenterImpl implements OrderAlertsPresenter {

    OrderAlertsView view;
    private TaskExecutor requestExecutor;
    private GetOrderTypeCategoriesUseCase getAlertsRequest;
    private GetActiveAlertOrderTypeUseCase createAlertRequest;
    private SendActiveAlertsUseCase deleteAlertsRequest;
    /**
     * Ids the user has ticked; null until createAlert runs, and replaced with an empty list by
     * each createAlert call.
     */
    ArrayList<String> selectedItems;

    OrderAlertsPresenterImpl (OrderAlertsView view, TaskExecutor requestExecutor,
                              GetOrderTypeCategoriesUseCase getAlertsRequest, GetActiveAlertOrderTypeUseCase createAlertRequest, SendActiveAlertsUseCase deleteAlertRequest) {
        this.view = view;
        this.requestExecutor = requestExecutor;
        this.getAlertsRequest = getAlertsRequest;
        this.createAlertRequest = createAlertRequest;
        this.deleteAlertsRequest = deleteAlertRequest;
    }

    @Override
    public void loadAlerts() {

        ShopRef shopRef = new ShopRef();
        // Integer.valueOf throws NumberFormatException if the session code is not a decimal
        // integer.
        shopRef.setShopMid(Integer.valueOf(SessionData.getInstance().getCode()));

        GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesParams params = new GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesParams(shopRef);
        requestExecutor.execute(getAlertsRequest, params, new OrderAlertsCallback(this));

    }

    @Override
    public void createAlert (String userName) {

        ShopUser shopUser = new ShopUser();
        shopUser.setShopMid(Integer.valueOf(SessionData.getInstance().getCode()));
        shopUser.setUserName(userName);

        // A fresh list per createAlert drops selections made for the previous request.
        selectedItems = new ArrayList<String>();

        requestExecutor.execute(createAlertRequest, new GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeParams(shopUser), new OrderTypesCallback(this));

    }

    @Override
    public void toggleSelection (String item, boolean add) {
        if(add) {
            // Duplicates are kept; remove drops only the first equal entry.
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
    }

    private String joinSelectedIds() {
        // Worked example: a list of 12 and 7 prints as "[12, 7]", loses its brackets to "12, 7",
        // then its spaces to "12,7"; an empty list yields "". Spaces inside an id are removed as
        // well.
        String outputStr = this.selectedItems.toString();
        outputStr = outputStr.substring(1, outputStr.length() - 1); // remove first and last brackets
        outputStr = outputStr.replace(" ", "");
        return outputStr;
    }

    @Override
    public void deleteAlerts (String userName) {

        UserTypes userTypes = new UserTypes();
        userTypes.setStoreId(Integer.valueOf(SessionData.getInstance().getCode()));
        userTypes.setTypes(joinSelectedIds());
        userTypes.setUserName(userName);

        requestExecutor.execute(deleteAlertsRequest, new SendActiveAlertsUseCase.Request(userTypes), new ActivateAlertCallback(this));
    }

}
