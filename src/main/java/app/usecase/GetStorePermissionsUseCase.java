/*
 * Fetches store permissions for a store id string. execute forwards Params.storeId to
 * getStorePermissions with a new GetStorePermissionsCallback. That callback turns a
 * StringListBuilder into a Result for getCallback().onSuccess, or passes an error and this service
 * to handleFailure.
 */
package app.usecase;

import app.api.response.StringListBuilder;
import app.async.AsyncUseCase;
import app.cache.sync.ApiCallbacks;

public class GetStorePermissionsUseCase
        extends AsyncUseCase<GetStorePermissionsUseCase.Params, GetStorePermissionsUseCase.Result>{

    final ApiCallbacks service;

    public GetStorePermissionsUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getStorePermissions(requestResquest.storeId, new GetStorePermissionsCallback(GetStorePermissionsUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        /**
         * Passed to the service unchanged; nothing here checks it for null or empty.
         */
        private final String storeId;

        public Params(String storeId) {
            this.storeId = storeId;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final StringListBuilder response;

        public Result(StringListBuilder response) {
            this.response = response;
        }

        public StringListBuilder getResponse() {
            return response;
        }
    }

}
