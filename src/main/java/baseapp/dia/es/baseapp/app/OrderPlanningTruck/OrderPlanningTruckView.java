/*
 * Callbacks a truck-planning presenter uses to drive the tab: show or hide progress, show a
 * message, show the list of TimeSlots, or show the empty state.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import baseapp.dia.es.baseapp.data.responses.DTO.TimeSlot;

import java.util.List;

public interface OrderPlanningTruckView {

    void hideLoading();

    void showLoading();

    void showMessage(String message);

    void showTrucks(List<TimeSlot> items);

    void showEmpty();
}
