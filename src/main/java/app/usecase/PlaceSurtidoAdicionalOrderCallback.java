package app.usecase;

import app.api.response.ConfirmationResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Links the listener for placing a SurtidoAdicional order to its use case. A ConfirmationResponse
 * becomes Result on success; failures are passed, with the owner's api, to handleFailure.
 */
class PlaceSurtidoAdicionalOrderCallback implements ApiCallbacks.PlaceSurtidoAdicionalOrderListener {
	final PlaceSurtidoAdicionalOrder owner;
	
	PlaceSurtidoAdicionalOrderCallback(PlaceSurtidoAdicionalOrder ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ConfirmationResponse response) {
		AppLog.logInfo("PlaceSurtidoAdicionalOrderUC", "onPlaceSurtidoAdicionalOrderSuccess");

		PlaceSurtidoAdicionalOrder.Result response2 = new PlaceSurtidoAdicionalOrder.Result(response);
		
		owner.getCallback().onSuccess(response2);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("PlaceSurtidoAdicionalOrderUC", "onPlaceSurtidoAdicionalOrderFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
