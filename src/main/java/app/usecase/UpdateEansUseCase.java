/*
 * Updates EANs from an EanStamp. execute sends Params.stamp to updateEans with a new
 * UpdateEansCallback. That callback wraps the AffectedSkusResponse in a Result for
 * getCallback().onSuccess, or passes an error and this service to handleFailure.
 */
package app.usecase;

import app.api.response.AffectedSkusResponse;
import app.async.AsyncUseCase;
import app.cache.entity.EanStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateEansUseCase
        extends AsyncUseCase<UpdateEansUseCase.Params, UpdateEansUseCase.Result>{

    final ApiCallbacks service;

    public UpdateEansUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.updateEans(requestResquest.stamp, new UpdateEansCallback(UpdateEansUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final EanStamp stamp;

        public Params(EanStamp stamp) {
            this.stamp = stamp;
        }
    }

    public static final class Result implements UseCaseResponse {

        /**
         * No getter is declared, so the response can be read only from inside UpdateEansUseCase.
         */
        private final AffectedSkusResponse response;

        public Result(AffectedSkusResponse response) {
            this.response = response;
        }
    }

}
