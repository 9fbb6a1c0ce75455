package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the rate-update listener to UpdateRate. A success becomes a Result holding the
 * boolean, and a failure goes to handleFailure.
 */
class UpdateRateCallback implements ApiCallbacks.UpdateRateListener {
	final UpdateRate owner;
	
	UpdateRateCallback(UpdateRate ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(boolean enabled) {
		AppLog.logInfo("UpdateRateUC", "onUpdateRateSuccess");

		UpdateRate.Result response = new UpdateRate.Result(enabled);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("UpdateRateUC","onUpdateRateFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
