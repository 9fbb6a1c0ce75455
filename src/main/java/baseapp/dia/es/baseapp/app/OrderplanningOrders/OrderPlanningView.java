/*
 * The calls that the order planning presenter and its callback make on the orders screen to show
 * loading, results, an empty state or an error.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import baseapp.dia.es.baseapp.data.responses.DTO.DaySchedule;

import java.util.List;

public interface OrderPlanningView {
    void showProgress();

    void hideProgress();

    void showError(String message);

    void showOrders(List<DaySchedule> toList);

    void showEmpty();
}
