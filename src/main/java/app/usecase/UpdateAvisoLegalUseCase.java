/*
 * Sends an updated LegalNotice through the service's updateAvisoLegal call, and the reply, an
 * AdviceResponse, becomes UpdateAvisoLegalResult. UpdateAvisoLegalCallback, bound to this
 * instance, reports success through the use case's callback or failure through handleFailure with
 * the service.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.AdviceResponse;
import app.cache.entity.LegalNotice;
import app.cache.sync.ApiCallbacks;

public class UpdateAvisoLegalUseCase
        extends AsyncUseCase<UpdateAvisoLegalUseCase.UpdateAvisoLegalParams,
        UpdateAvisoLegalUseCase.UpdateAvisoLegalResult> {

    final ApiCallbacks service;

    public UpdateAvisoLegalUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(UpdateAvisoLegalParams request) {
        // params is a private field of the nested class, read directly.
        this.service.updateAvisoLegal(request.params, new UpdateAvisoLegalCallback(this));
    }

    public static final class UpdateAvisoLegalParams implements UseCaseRequest {
        private final LegalNotice params;
        public UpdateAvisoLegalParams(LegalNotice params) {
            this.params = params;
        }
    }

    public static final class UpdateAvisoLegalResult implements UseCaseResponse {
        private final AdviceResponse avisoLegal;

        public UpdateAvisoLegalResult(AdviceResponse avisoLegal) {
            this.avisoLegal = avisoLegal;
        }
    }
}
