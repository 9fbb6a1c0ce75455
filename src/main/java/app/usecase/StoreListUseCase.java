/*
 * Asks the service for a store list using a String query and reports the reply as a
 * ShopListResponse. execute starts the call with a StoreListCallback bound to this instance. That
 * callback wraps the list for the use case's callback, or passes errors and the service to
 * handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.ShopListResponse;
import app.cache.sync.ApiCallbacks;

public class StoreListUseCase
        extends AsyncUseCase<StoreListUseCase.StoreListParams,
        StoreListUseCase.StoreListResult> {

    final ApiCallbacks service;

    public StoreListUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(StoreListParams request) {
        this.service.getStoreList(request.query, new StoreListCallback(this));
    }

    public static final class StoreListParams implements UseCaseRequest {
        /**
         * Handed to getStoreList exactly as given.
         */
        private final String query;
        public StoreListParams(String query) {
            this.query = query;
        }
    }

    public static final class StoreListResult implements UseCaseResponse {
        private final ShopListResponse stores;

        public StoreListResult(ShopListResponse stores) {
            this.stores = stores;
        }

        public ShopListResponse getStores() {
            return stores;
        }
    }
}
