/*
 * Turns gateway replies for UpdateOrderTypeCategoriesSurtidoAdicionalUC into outcomes. A
 * TypeFilterResponse is logged and delivered as a Result to the use case's callback, and an error
 * wrapper is logged and then passed, with the use case's gateway, to failure handling.
 */
package app.usecase;

import app.api.response.TypeFilterResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateOrderTypeCategoriesSurtidoAdicionalCallback implements ApiCallbacks.TypeFilterCallback {
    final UpdateOrderTypeCategoriesSurtidoAdicionalUC useCase;
    UpdateOrderTypeCategoriesSurtidoAdicionalCallback(UpdateOrderTypeCategoriesSurtidoAdicionalUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypeFilterResponse tfr) {
        AppLog.logInfo("UpdateOrderTypeCategoriesSurtidoAdicionalUC", "onUpdateOrderTypeCategoriesSurtidoAdicionalSuccess");
        useCase.getCallback().onSuccess(new UpdateOrderTypeCategoriesSurtidoAdicionalUC.Result(tfr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UpdateOrderTypeCategoriesSurtidoAdicionalUC", "onUpdateOrderTypeCategoriesSurtidoAdicionalFailure");
        // Reusing the use case's gateway keeps failure handling on the same gateway that sent the
        // request.
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
