/*
 * Sends a Faq to updateFaqs. UpdateFaqsCallback, created on each execute, wraps the FaqsResponse
 * in a Result for getCallback().onSuccess, or calls handleFailure with this service.
 */
package app.usecase;

import app.api.response.FaqsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.Faq;
import app.cache.sync.ApiCallbacks;

public class UpdateFaqsUseCase
        extends AsyncUseCase<UpdateFaqsUseCase.Params, UpdateFaqsUseCase.Result>{

    final ApiCallbacks service;

    public UpdateFaqsUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.updateFaqs(requestResquest.faq, new UpdateFaqsCallback(UpdateFaqsUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final Faq faq;

        public Params(Faq faq) {
            this.faq = faq;
        }
    }

    public static final class Result implements UseCaseResponse {

        /**
         * Without a getter, only code inside UpdateFaqsUseCase can read this response.
         */
        private final FaqsResponse response;

        public Result(FaqsResponse response) {
            this.response = response;
        }
    }

}
