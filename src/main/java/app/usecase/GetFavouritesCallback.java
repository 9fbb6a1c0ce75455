package app.usecase;

import app.api.response.ProductList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Maps the favourites listener onto GetFavourites. A ProductList success becomes Result, and
 * failures are delegated to the owner's handleFailure.
 */
class GetFavouritesCallback implements ApiCallbacks.GetFavouritesListener {
	final GetFavourites owner;
	
	GetFavouritesCallback(GetFavourites ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(ProductList response) {
		AppLog.logInfo("GetFavouritesUC", "onGetFavouritesSuccess");

		GetFavourites.Result response2 = new GetFavourites.Result(response);
		
		owner.getCallback().onSuccess(response2);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("GetFavouritesUC", "onGetFavouritesFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
