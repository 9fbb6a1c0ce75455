/*
 * Submits a CancelOrder through the api's cancelAndDeleteOrder call. CancelAndDeleteOrderCallback
 * wraps the returned ReviewResponse in Result for the owner's callback, and sends failures with
 * this api to handleFailure.
 */
package app.usecase;

import app.api.response.ReviewResponse;
import app.async.AsyncUseCase;
import app.cache.entity.CancelOrder;
import app.cache.sync.ApiCallbacks;

public class CancelAndDeleteOrder extends AsyncUseCase<CancelAndDeleteOrder.Request, CancelAndDeleteOrder.Result> {
	final ApiCallbacks api;

	public CancelAndDeleteOrder(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// Reads detail directly because Request has no getter; the enclosing class may access its
		// nested class's private field.
		api.cancelAndDeleteOrder(requestValues.detail, new CancelAndDeleteOrderCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ReviewResponse result;
		
		public Result(ReviewResponse result) { this.result = result; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final CancelOrder detail;
		
		public Request(CancelOrder action) { this.detail = action; }
		
	}
}
