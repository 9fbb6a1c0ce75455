/*
 * Screen side of the alerts feature: shows the alert list, the selected alerts or an error
 * message, and can be refreshed.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import baseapp.dia.es.baseapp.app.base.Refreshable;
import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import java.util.List;

public interface OrderAlertsView extends Refreshable {
    void showAlerts(List<ArticleType> alerts);
    void showError (String error);
    void showSelectedAlerts (List<ArticleType> alerts);
}
