/*
 * Sends a DefaultEntity to the service's getBasketProducts and reports the outcome through
 * GetBasketProductsCallback. On success the callback wraps the EmptyResponse in a Result for
 * getCallback().onSuccess; on error it calls handleFailure with this service.
 */
package app.usecase;

import app.api.response.EmptyResponse;
import app.async.AsyncUseCase;
import app.cache.entity.DefaultEntity;
import app.cache.sync.ApiCallbacks;

public class GetBasketProductsUseCase
        extends AsyncUseCase<GetBasketProductsUseCase.Params, GetBasketProductsUseCase.Result>{

    /**
     * Package-private so GetBasketProductsCallback can pass it to handleFailure.
     */
    final ApiCallbacks service;

    public GetBasketProductsUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getBasketProducts(requestResquest.entity, new GetBasketProductsCallback(GetBasketProductsUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        /**
         * Has no getter; execute reads this private field directly.
         */
        private final DefaultEntity entity;

        public Params(DefaultEntity entity) {
            this.entity= entity;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final EmptyResponse response;

        public Result(EmptyResponse response) {
            this.response = response;
        }

        public EmptyResponse getResponse() {
            return response;
        }
    }

}
