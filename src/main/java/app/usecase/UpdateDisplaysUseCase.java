/*
 * Sends a DisplayStamp to the service's updateDisplays, with an UpdateDisplaysCallback built
 * around this use case completing the asynchronous request. Result wraps an ItemsResponse.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.DisplayStamp;
import app.api.response.ItemsResponse;
import app.cache.sync.ApiCallbacks;

public class UpdateDisplaysUseCase
        extends AsyncUseCase<UpdateDisplaysUseCase.Params, UpdateDisplaysUseCase.Result>{

    /**
     * Final and assigned once in the constructor. It is package-private, so other classes in this
     * package that hold this use case can read it.
     */
    final ApiCallbacks service;

    public UpdateDisplaysUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.updateDisplays(requestResquest.stamp, new UpdateDisplaysCallback(UpdateDisplaysUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        /**
         * Has no getter; execute reads this private field directly.
         */
        private final DisplayStamp stamp;

        public Params(DisplayStamp stamp) {
            this.stamp = stamp;
        }
    }

    /**
     * No getter is declared, so only code inside UpdateDisplaysUseCase can read the response.
     */
    public static final class Result implements UseCaseResponse {

        private final ItemsResponse response;

        public Result(ItemsResponse response) {
            this.response = response;
        }
    }

}
