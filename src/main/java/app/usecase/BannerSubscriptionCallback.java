package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Adapts the banner-subscription listener. On success the boolean is wrapped in
 * BannerSubscription.Result; a failure is delegated to the owner with its api.
 */
class BannerSubscriptionCallback implements ApiCallbacks.BannerSubscriptionListener {
	final BannerSubscription owner;
	
	BannerSubscriptionCallback(BannerSubscription ref) {
		owner = ref;
	}
	
	@Override
	public void onResult(boolean enabled) {
		AppLog.logInfo("BannerSubscriptionUC","onBannerSubscriptionSuccess");

		BannerSubscription.Result response = new BannerSubscription.Result(enabled);
		
		owner.getCallback().onSuccess(response);
	}
	
	@Override
	public void onError(BaseWrapper wrapper) {
		AppLog.logInfo("BannerSubscriptionUC","onBannerSubscriptionFailure");

		owner.handleFailure(wrapper, owner.api);
	}
}
