/*
 * Loads the SurtidoActual list for a SlotConfigBasic. execute passes Params.slotConfig to
 * getSurtidoActualList along with a new GetSurtidoActualListCallback. That callback wraps the
 * TaxedSectionsResponse in a Result for getCallback().onSuccess, or forwards an error and this
 * service to handleFailure.
 */
package app.usecase;

import app.api.response.TaxedSectionsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.SlotConfigBasic;
import app.cache.sync.ApiCallbacks;

public class GetSurtidoActualListUseCase
        extends AsyncUseCase<GetSurtidoActualListUseCase.Params, GetSurtidoActualListUseCase.Result>{

    final ApiCallbacks service;

    public GetSurtidoActualListUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        // A new callback is built for each execution, so each response is tied to this use case
        // instance.
        service.getSurtidoActualList(requestResquest.slotConfig, new GetSurtidoActualListCallback(GetSurtidoActualListUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final SlotConfigBasic slotConfig;

        public Params(SlotConfigBasic slotConfig) {
            this.slotConfig = slotConfig;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final TaxedSectionsResponse response;

        public Result(TaxedSectionsResponse response) {
            this.response = response;
        }

        public TaxedSectionsResponse getResponse() {
            return response;
        }
    }

}
