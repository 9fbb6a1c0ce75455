/*
 * Use case that requests a rate from the API for one UsernameHolder; RateCallback reports the
 * reply as a Result wrapping a DateRangeFilter, or as a failure.
 */
package app.usecase;

import app.api.response.DateRangeFilter;
import app.async.AsyncUseCase;
import app.cache.entity.UsernameHolder;
import app.cache.sync.ApiCallbacks;

public class RateUseCase extends AsyncUseCase<RateUseCase.Params, RateUseCase.Result> {

    final ApiCallbacks api;

    public RateUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(RateUseCase.Params params) {
        // The holder is read straight from Params; each run creates a fresh RateCallback bound to
        // this use case.
        api.getRate(params.holder, new RateCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final UsernameHolder holder;

        public Params(UsernameHolder holder) {
            this.holder = holder;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final DateRangeFilter response;

        public Result(DateRangeFilter response) {
            this.response = response;
        }

        public DateRangeFilter getResponse() {
            return response;
        }
    }
}
