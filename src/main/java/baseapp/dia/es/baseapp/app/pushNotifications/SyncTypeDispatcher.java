/*
 * Second step of a background sync: after a timestamp request finishes, it picks the service sync
 * method named by the type string and starts it. A success passes the returned amount as the
 * timestamp, while an error falls back to zero. A type matched by neither switch only refreshes
 * the service notification. In onError this also covers the three types that take no timestamp.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

// Starts the sync of the requested data type once the server timestamp is known.
class SyncTypeDispatcher implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {
    /**
     * Service whose sync methods and shared paging and date fields this dispatcher uses.
     */
    final BackgroundUpdatesService service;
    /**
     * Case-sensitive key matched against the switch labels. An unknown value ends in a
     * notification refresh only.
     */
    final String type;
    /**
     * Passed unchanged to the chosen sync call. Rate history uses only pageSize.
     */
    final int page, pageSize;

    SyncTypeDispatcher(BackgroundUpdatesService service, String type, int page, int pageSize) {
        this.service = service;
        this.type = type;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result result) {
        // The amount field of the response serves as the timestamp for every timestamp-taking sync
        // below.
        long timestamp1 = result.getResponse().getAmount();
        switch (type) {
            case "products":
                // Paging restarts at 1 before the first product request. ProductPageCallback then
                // advances currentPage until the last page arrives.
                service.currentPage = 1;
                service.syncProductPages(timestamp1, page, pageSize);
                break;
            case "categories":
                service.syncCategories(timestamp1, page, pageSize);
                break;
            case "displays":
                service.syncDisplays(timestamp1, page, pageSize);
                break;
            case "history":
                service.syncHistory(timestamp1, page, pageSize);
                break;
            case "eans":
                service.syncEans(timestamp1, page, pageSize);
                break;
            case "baners":
                service.syncBanners(timestamp1, page, pageSize);
                break;
            case "liquidation":
                service.syncLiquidations(timestamp1, page, pageSize);
                break;
            case "additional":
                service.syncAdditionalAssortment(timestamp1, page, pageSize);
                break;
            // These three sync calls take no timestamp, so the fetched one is unused for them.
            case "truck_planning":
                service.syncTruckPlannings(page, pageSize);
                break;
            case "order_planning":
                service.syncOrderPlannings(page, pageSize);
                break;
            case "active_alert_order_type":
                service.syncActiveAlertOrderType(page, pageSize);
                break;
            case "valoracion":
                // Rate history runs only when both stored date strings are non-null and non-empty.
                // Otherwise this case does nothing, not even a notification refresh.
                if (service.startDateRate != null && !service.startDateRate.isEmpty() &&
                        service.endingDateRate != null && !service.endingDateRate.isEmpty()) {
                    service.syncRateHistory(service.startDateRate, service.endingDateRate, pageSize);
                }
                break;
            default:
                // Unrecognised type: no sync starts, only the notification is refreshed.
                service.updateNotification(true, 1);
                break;

        }
    }

    // Without a timestamp the data is synced from the beginning.
    @Override
    public void onError(String cause, Integer extra) {
        long timestamp1 = 0;
        switch (type) {
            case "products":
                service.currentPage = 1;
                // Products passes the literal 0, the same value timestamp1 holds for the other
                // cases.
                service.syncProductPages(0, page, pageSize);
                break;
            case "categories":
                service.syncCategories(timestamp1, page, pageSize);
                break;
            case "displays":
                service.syncDisplays(timestamp1, page, pageSize);
                break;
            case "history":
                service.syncHistory(timestamp1, page, pageSize);
                break;
            case "eans":
                service.syncEans(timestamp1, page, pageSize);
                break;
            case "baners":
                service.syncBanners(timestamp1, page, pageSize);
                break;
            case "liquidation":
                service.syncLiquidations(timestamp1, page, pageSize);
                break;
            case "additional":
                service.syncAdditionalAssortment(timestamp1, page, pageSize);
                break;
            case "valoracion":
                if (service.startDateRate != null && !service.startDateRate.isEmpty() &&
                        service.endingDateRate != null && !service.endingDateRate.isEmpty()) {
                    service.syncRateHistory(service.startDateRate, service.endingDateRate, pageSize);
                }
                break;
            default:
                // Also reached by truck_planning, order_planning and active_alert_order_type,
                // which have no case in this switch.
                service.updateNotification(true, 1);

        }
    }
}
