/*
 * Sends the ContactInfo in Params to the service's getSkuFromEan, and a SkuFromEanCallback built
 * around this use case receives the answer. Result holds a TextWithFlag and exposes it through
 * getResponse.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.TextWithFlag;
import app.cache.entity.ContactInfo;
import app.cache.sync.ApiCallbacks;

public class GetSkuFromEanUseCase
        extends AsyncUseCase<GetSkuFromEanUseCase.Params, GetSkuFromEanUseCase.Result>{

    /**
     * Final and set once in the constructor. It is package-private, so classes in this package
     * that are given this use case can read it.
     */
    final ApiCallbacks service;

    public GetSkuFromEanUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getSkuFromEan(requestResquest.contact, new SkuFromEanCallback(GetSkuFromEanUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final ContactInfo contact;

        public Params(ContactInfo contact) {
            this.contact= contact;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final TextWithFlag response;

        public Result(TextWithFlag response) {
            this.response = response;
        }

        public TextWithFlag getResponse() {
            return response;
        }
    }

}
