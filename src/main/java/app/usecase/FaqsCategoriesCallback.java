package app.usecase;

import app.api.response.NodeList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Bridges the API listener to FaqsCategoriesList. The NodeList from a success is wrapped in its
 * Result, and failures go back to the owner.
 */
class FaqsCategoriesCallback implements ApiCallbacks.FaqsCategoriesListener {
	final FaqsCategoriesList owner;
	
	FaqsCategoriesCallback(FaqsCategoriesList ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(NodeList nodeList) {
		AppLog.logInfo("GetFaqsCategoriesListUC", "onGetFaqsCategoriesListSuccess");

		FaqsCategoriesList.Result response = new FaqsCategoriesList.Result(nodeList);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("GetFaqsCategoriesListUC", "onGetFaqsCategoriesListFailure");

		// Passes the failure wrapper and the owner's api to handleFailure, so error handling stays
		// with the use case.
		owner.handleFailure(wrapper, owner.api);
	}
}
