/*
 * Sends a BannerRef to the api's bannerSubscription call and reports the outcome asynchronously.
 * On success BannerSubscriptionCallback wraps the returned boolean in Result and hands it to
 * getCallback; on error it passes the failure and this api to handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.BannerRef;
import app.cache.sync.ApiCallbacks;

public class BannerSubscription extends AsyncUseCase<BannerSubscription.Request, BannerSubscription.Result> {
	/**
	 * Package-private so BannerSubscriptionCallback can read it and pass it to handleFailure.
	 */
	final ApiCallbacks api;

	public BannerSubscription(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// Each run builds a new callback bound to this instance, so the reply reaches this use
		// case's callback.
		api.bannerSubscription(requestValues.getDetail(), new BannerSubscriptionCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final boolean enabled;
		
		public Result(boolean response) { enabled = response; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final BannerRef detail;
		
		public Request(BannerRef action) {
			this.detail = action;
		}
		
		public BannerRef getDetail() { return detail; }
	}
}
