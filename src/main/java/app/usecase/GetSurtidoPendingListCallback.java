/*
 * Turns gateway replies for GetSurtidoPendingListUC into use case outcomes. A
 * PagedSectionsResponse is logged and delivered as a Result to the use case's callback, and an
 * error is logged and sent to failure handling.
 */
package app.usecase;

import app.api.response.PagedSectionsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetSurtidoPendingListCallback implements ApiCallbacks.SurtidoPendingCallback {
    final GetSurtidoPendingListUC useCase;
    GetSurtidoPendingListCallback(GetSurtidoPendingListUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(PagedSectionsResponse sr) {
        AppLog.logInfo("GetSurtidoPendingListUC", "onGetSurtidoPendingListSuccess");
        useCase.getCallback().onSuccess(new GetSurtidoPendingListUC.Result(sr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        // The failure is logged with the message onGetSurtidoAdicionalPendingListFailure, so log
        // searches need that exact text.
        AppLog.logInfo("GetSurtidoPendingListUC", "onGetSurtidoAdicionalPendingListFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
