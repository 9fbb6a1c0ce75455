package app.usecase;

import app.api.response.ItemNodeList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Turns the FAQ list listener's outcome into FaqsList results. The ItemNodeList becomes Result,
 * and failures go to handleFailure.
 */
class FaqsListCallback implements ApiCallbacks.FaqsListListener {
	final FaqsList owner;
	
	FaqsListCallback(FaqsList ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ItemNodeList itemNodeList) {
		AppLog.logInfo("GetFaqsListUC", "onGetFaqsListSuccess");

		FaqsList.Result response = new FaqsList.Result(itemNodeList);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("GetFaqsListUC", "onGetFaqsListFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
