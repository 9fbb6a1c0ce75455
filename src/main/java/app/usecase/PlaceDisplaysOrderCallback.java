package app.usecase;

import app.api.response.ReceiptResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Connects the displays-order listener to PlaceDisplaysOrder. The receipt is wrapped in Result
 * on success; failures go to the owner's handleFailure with its api.
 */
class PlaceDisplaysOrderCallback implements ApiCallbacks.PlaceDisplaysOrderListener {
	final PlaceDisplaysOrder owner;
	
	PlaceDisplaysOrderCallback(PlaceDisplaysOrder ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ReceiptResponse response) {
		AppLog.logInfo("PlaceDisplaysOrderUC", "onPlaceDisplaysOrderSuccess");

		PlaceDisplaysOrder.Result response2 = new PlaceDisplaysOrder.Result(response);
		
		owner.getCallback().onSuccess(response2);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("PlaceDisplaysOrderUC", "onPlaceDisplaysOrderFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
