/*
 * Continues a paged product download for the background update service. Every success or failure
 * refreshes the service notification. A success whose response has not reached its last page asks
 * the service for the following one.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateProductsUC;

class ProductPageCallback implements AsyncUseCase.UseCaseCallback<UpdateProductsUC.Result> {
    final BackgroundUpdatesService service;
    final long lastUpdate;
    final int page, pageSize;

    ProductPageCallback(BackgroundUpdatesService service, long lastUpdate, int page, int pageSize) {
        this.service = service;
        this.lastUpdate = lastUpdate;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(UpdateProductsUC.Result result) {
        service.updateNotification(true, 1);

        // Request the next page until the last one has been received.
        if (!result.getResponse().getActualPage().equals(result.getResponse().getPages())) {
            // The next page travels through the shared currentPage field. For example, actual page
            // 2 of 5 sets it to 3 and requests again, while page 5 of 5 stops the loop.
            service.currentPage = result.getResponse().getActualPage() + 1;
            service.syncProductPages(lastUpdate, page, pageSize);
        }
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
