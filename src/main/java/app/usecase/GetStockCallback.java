package app.usecase;

import app.api.response.AddressResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * On success, wraps the AddressResponse in a GetStockUseCase.Result. On failure, defers to
 * handleFailure with the use case's service.
 */
class GetStockCallback implements ApiCallbacks.StockListener {

    final GetStockUseCase target;

    GetStockCallback(GetStockUseCase target) {
        this.target = target;
    }

    @Override
    public void onResult(AddressResponse response) {
        AppLog.logInfo("GetStockUC", "onGetStockSuccess");
        this.target.getCallback().onSuccess(new GetStockUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetStockUC", "onGetStockFailure");
        this.target.handleFailure(error, this.target.service);
    }
}
