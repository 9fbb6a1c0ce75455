package app.usecase;

import app.api.response.CartResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the listener for cancelling a SurtidoAdicional order. A CartResponse success is wrapped
 * in Result for the owner's callback; failures go to handleFailure.
 */
class CancelSurtidoAdicionalOrderCallback implements ApiCallbacks.CancelSurtidoAdicionalOrderListener {
	final CancelSurtidoAdicionalOrder owner;
	
	CancelSurtidoAdicionalOrderCallback(CancelSurtidoAdicionalOrder ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(CartResponse response) {
		AppLog.logInfo("CancelSurtidoAdicionalOrderUC", "onCancelSurtidoAdicionalOrderSuccess");

		CancelSurtidoAdicionalOrder.Result response2 = new CancelSurtidoAdicionalOrder.Result(response);
		
		owner.getCallback().onSuccess(response2);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("CancelSurtidoAdicionalOrderUC", "onCancelSurtidoAdicionalOrderFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
