/*
 * Use case that asks the API for the products of one BannerDetail; BannerProductsCallback converts
 * the reply into a Result holding a NotificationsResponse, or into a failure.
 */
package app.usecase;

import app.api.response.NotificationsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.BannerDetail;
import app.cache.sync.ApiCallbacks;

public class BannerProductsUseCase extends AsyncUseCase<BannerProductsUseCase.Params, BannerProductsUseCase.Result> {

    final ApiCallbacks api;

    public BannerProductsUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(BannerProductsUseCase.Params params) {
        // Passes the stored detail unchanged; when started through TaskExecutor, this runs on a
        // pool thread and the outcome later reaches the caller on the Handler thread.
        api.getBannerProducts(params.detail, new BannerProductsCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final BannerDetail detail;

        public Params(BannerDetail detail) {
            this.detail = detail;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final NotificationsResponse response;

        public Result(NotificationsResponse response) {
            this.response = response;
        }

        public NotificationsResponse getResponse() {
            return response;
        }
    }
}
