package app.usecase;

import app.api.response.ProductLimits;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the SurtidoAdicional update listener. The ProductLimits from a success are wrapped in
 * UpdateSurtidoAdicional.Result; failures go to the owner's handleFailure with its api.
 */
class UpdateSurtidoAdicionalCallback implements ApiCallbacks.UpdateSurtidoAdicionalListener {
	final UpdateSurtidoAdicional owner;
	
	UpdateSurtidoAdicionalCallback(UpdateSurtidoAdicional ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ProductLimits productLimits) {
		AppLog.logInfo("UpdateSurtidoAdicionalUC", "onUpdateSurtidoAdicionalSuccess");

		UpdateSurtidoAdicional.Result response = new UpdateSurtidoAdicional.Result(productLimits);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("UpdateSurtidoAdicionalUC", "onUpdateSurtidoAdicionalFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
