/*
 * Looks up stock for a StoreSku. execute hands Params.storeSku and a new GetStockCallback to the
 * service's getStock. The callback wraps the AddressResponse in a Result and passes it to
 * getCallback().onSuccess, or calls handleFailure with this service on error.
 */
package app.usecase;

import app.api.response.AddressResponse;
import app.async.AsyncUseCase;
import app.cache.entity.StoreSku;
import app.cache.sync.ApiCallbacks;

public class GetStockUseCase
        extends AsyncUseCase<GetStockUseCase.Params, GetStockUseCase.Result>{

    final ApiCallbacks service;

    public GetStockUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getStock(requestResquest.storeSku, new GetStockCallback(GetStockUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        /**
         * Has no getter; execute reads this private field directly from the nested class.
         */
        private final StoreSku storeSku;

        public Params(StoreSku storeSku) {
            this.storeSku = storeSku;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final AddressResponse response;

        public Result(AddressResponse response) {
            this.response = response;
        }

        public AddressResponse getResponse() {
            return response;
        }
    }

}
