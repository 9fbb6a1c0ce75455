package app.usecase;

import app.api.response.ReviewResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the cancel-and-delete listener. A success wraps the ReviewResponse in
 * CancelAndDeleteOrder.Result for the owner's callback; a failure goes to handleFailure with
 * the owner's api.
 */
class CancelAndDeleteOrderCallback implements ApiCallbacks.CancelAndDeleteOrderListener {
	final CancelAndDeleteOrder owner;
	
	CancelAndDeleteOrderCallback(CancelAndDeleteOrder ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ReviewResponse reviewResponse) {
		AppLog.logInfo("CancelAndDeleteOrderUC", "onCancelAndDeleteOrderSuccess");

		CancelAndDeleteOrder.Result response = new CancelAndDeleteOrder.Result(reviewResponse);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("CancelAndDeleteOrderUC", "onCancelAndDeleteOrderFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
