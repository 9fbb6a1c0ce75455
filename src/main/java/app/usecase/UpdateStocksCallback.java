package app.usecase;

import app.api.response.LiquidationsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the stock-update listener to UpdateStocks. The LiquidationsResponse is wrapped in
 * Result on success; failures go to the owner's handleFailure.
 */
class UpdateStocksCallback implements ApiCallbacks.UpdateStocksListener {
	final UpdateStocks owner;
	
	UpdateStocksCallback(UpdateStocks ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(LiquidationsResponse result) {
		AppLog.logInfo("UpdateStocksUC", "onUpdateStocksSuccess");

		UpdateStocks.Result response = new UpdateStocks.Result(result);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("UpdateStocksUC", "onUpdateStocksFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
