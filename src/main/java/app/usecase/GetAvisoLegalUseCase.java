/*
 * Fetches the legal notice as a LegalAdviceResponse through ApiCallbacks, taking an EmptyEntity as
 * its only parameter. execute sends the call with a GetAvisoLegalCallback. That callback either
 * wraps the response for the use case's callback or passes the failure and service to
 * handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.LegalAdviceResponse;
import app.cache.entity.EmptyEntity;
import app.cache.sync.ApiCallbacks;

public class GetAvisoLegalUseCase
        extends AsyncUseCase<GetAvisoLegalUseCase.GetAvisoLegalParams,
        GetAvisoLegalUseCase.GetAvisoLegalResult> {

    /**
     * Set once in the constructor; GetAvisoLegalCallback reads it on failure.
     */
    final ApiCallbacks service;

    public GetAvisoLegalUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetAvisoLegalParams request) {
        this.service.getAvisoLegal(request.getParams(), new GetAvisoLegalCallback(this));
    }

    public static final class GetAvisoLegalParams implements UseCaseRequest {
        private final EmptyEntity params;
        public GetAvisoLegalParams(EmptyEntity params) {
            this.params = params;
        }

        /**
         * Package-private, so only this package reads the entity back.
         */
        EmptyEntity getParams() {
            return params;
        }
    }

    public static final class GetAvisoLegalResult implements UseCaseResponse {
        private final LegalAdviceResponse avisoLegal;

        public GetAvisoLegalResult(LegalAdviceResponse avisoLegal) {
            this.avisoLegal = avisoLegal;
        }

        public LegalAdviceResponse getAvisoLegal() {
            return avisoLegal;
        }
    }
}
