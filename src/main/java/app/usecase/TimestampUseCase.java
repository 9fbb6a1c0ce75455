/*
 * Use case that asks the API for the remote timestamp of one EndpointReference; TimestampCallback
 * wraps the reply, an AmountResponse, in a Result for the use case callback.
 */
package app.usecase;

import app.api.response.AmountResponse;
import app.async.AsyncUseCase;
import app.cache.entity.EndpointReference;
import app.cache.sync.ApiCallbacks;

public class TimestampUseCase extends AsyncUseCase<TimestampUseCase.Params, TimestampUseCase.Result> {

    private final ApiCallbacks api;

    public TimestampUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(TimestampUseCase.Params params) {
        // Reads the reference through the package-private getter; a null params throws
        // NullPointerException on the pool thread before the API is called.
        api.getRemoteTimestamp(params.getReference(), new TimestampCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final EndpointReference reference;

        public Params(EndpointReference reference) {
            this.reference = reference;
        }

        EndpointReference getReference() {
            return reference;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final AmountResponse response;

        public Result(AmountResponse response) {
            this.response = response;
        }

        public AmountResponse getResponse() {
            return response;
        }
    }

}
