/*
 * Requests basket information for an IdHolder. execute forwards Params.idHolder to the service's
 * getBasketInfo with a new GetBasketInfoCallback. That callback wraps an OrderSummary in a Result
 * for getCallback().onSuccess on success, and calls handleFailure with this use case's service on
 * error.
 */
package app.usecase;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.cache.entity.IdHolder;
import app.cache.sync.ApiCallbacks;

public class GetBasketInfoUseCase
        extends AsyncUseCase<GetBasketInfoUseCase.Params, GetBasketInfoUseCase.Result>{

    /**
     * Package-private so GetBasketInfoCallback can hand it to handleFailure.
     */
    final ApiCallbacks service;

    public GetBasketInfoUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getBasketInfo(requestResquest.idHolder, new GetBasketInfoCallback(GetBasketInfoUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final IdHolder idHolder;

        public Params(IdHolder idHolder) {
            this.idHolder = idHolder;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final OrderSummary response;

        public Result(OrderSummary response) {
            this.response = response;
        }

        public OrderSummary getResponse() {
            return response;
        }
    }

}
