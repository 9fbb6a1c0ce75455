/*
 * Requests suggested products for a ProductSummary. execute forwards Params.summary and a new
 * GetSuggestedProductsCallback to the service. On success the callback wraps the AlertsResponse in
 * a Result and hands it to getCallback().onSuccess; on error it calls handleFailure with this use
 * case's service.
 */
package app.usecase;

import app.api.response.AlertsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.ProductSummary;
import app.cache.sync.ApiCallbacks;

public class GetSuggestedProductsUseCase
        extends AsyncUseCase<GetSuggestedProductsUseCase.Params, GetSuggestedProductsUseCase.Result>{

    /**
     * Package-private so GetSuggestedProductsCallback can pass it to handleFailure.
     */
    final ApiCallbacks service;

    public GetSuggestedProductsUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getSuggestedProducts(requestResquest.summary, new GetSuggestedProductsCallback(GetSuggestedProductsUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final ProductSummary summary;

        public Params(ProductSummary summary) {
            this.summary = summary;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final AlertsResponse response;

        public Result(AlertsResponse response) {
            this.response = response;
        }

        public AlertsResponse getResponse() {
            return response;
        }
    }

}
