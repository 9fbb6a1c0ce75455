package app.usecase;

import app.api.response.NotificationHolder;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the product query listener. The NotificationHolder from a success becomes
 * ProductQuery.Result; failures go to the owner's handleFailure along with its api.
 */
class ProductQueryCallback implements ApiCallbacks.ProductQueryListener {
	final ProductQuery owner;
	
	ProductQueryCallback(ProductQuery ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(NotificationHolder notificationHolder) {
		AppLog.logInfo("ProductQueryUC", "onProductQuerySuccess");

		ProductQuery.Result response = new ProductQuery.Result(notificationHolder);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("ProductQueryUC", "onProductQueryFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
