package app.usecase;

import app.api.response.AddressResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * On success, wraps the AddressResponse in a GetStockUseCase.Result. On failure, defers to
 * handleError with the use case's service.
 */
class GetStockCallback implements ApiCallbacks.StockListener {

    final GetStockUseCase target;

    GetStockCallback(GetStockUseCase target) {
        this.target = target;
    }

    @Override
    public void onSuccess(AddressResponse response) {
        AppLog.logInfo("GetStockUC", "onGetStockSuccess");
        this.target.getUseCaseCallback().onSuccess(new GetStockUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetStockUC", "onGetStockFailure");
        this.target.handleError(error, this.target.service);
    }
}
