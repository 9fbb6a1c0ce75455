/*
 * Asks ApiCallbacks.checkLocalDataUpdateNeeded about a SimpleReference and lets
 * CheckLocalDataUpdateNeededCallback deliver the FlagResponse back to this use case's listener.
 */
package app.usecase;

import app.api.response.FlagResponse;
import app.async.AsyncUseCase;
import app.cache.entity.SimpleReference;
import app.cache.sync.ApiCallbacks;

/**
 * Calls checkLocalDataUpdateNeeded with a reference and returns the FlagResponse reply unchanged
 * in Result.
 */
public class CheckLocalDataUpdateNeededUseCase extends AsyncUseCase<CheckLocalDataUpdateNeededUseCase.Request, CheckLocalDataUpdateNeededUseCase.Result> {

    /**
     * Private, because its callback defines no failure path that would need to read it.
     */
    private final ApiCallbacks api;

    public CheckLocalDataUpdateNeededUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // A new callback for each call ties each reply to this instance; the listener is read only
        // when the reply comes.
        api.checkLocalDataUpdateNeeded(request.getParams(), new CheckLocalDataUpdateNeededCallback(this));
    }

    public static final class Result implements UseCaseResponse {
        private final FlagResponse result;

        public Result(FlagResponse result) {
            this.result = result;
        }

        public FlagResponse getResult() {
            return result;
        }
    }

    /**
     * The SimpleReference is passed through untouched.
     */
    public static final class Request implements UseCaseRequest {
        private final SimpleReference params;

        public Request(SimpleReference params) {
            this.params = params;
        }

        public SimpleReference getParams() {
            return params;
        }
    }
}
