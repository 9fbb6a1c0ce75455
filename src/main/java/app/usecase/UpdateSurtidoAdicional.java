/*
 * Sends a StoreStampPriority to the api's updateSurtidoAdicional call.
 * UpdateSurtidoAdicionalCallback wraps the returned ProductLimits in Result for getCallback, or
 * hands the failure and this api to handleFailure.
 */
package app.usecase;

import app.api.response.ProductLimits;
import app.async.AsyncUseCase;
import app.cache.entity.StoreStampPriority;
import app.cache.sync.ApiCallbacks;

public class UpdateSurtidoAdicional extends AsyncUseCase<UpdateSurtidoAdicional.Request, UpdateSurtidoAdicional.Result> {
	/**
	 * Package-private so UpdateSurtidoAdicionalCallback can pass it to handleFailure.
	 */
	final ApiCallbacks api;

	public UpdateSurtidoAdicional(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// detail is read directly because Request has no getter; each run gets its own callback
		// bound to this instance.
		api.updateSurtidoAdicional(requestValues.detail, new UpdateSurtidoAdicionalCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ProductLimits result;
		
		public Result(ProductLimits result) { this.result = result; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final StoreStampPriority detail;
		
		public Request(StoreStampPriority action) { this.detail = action; }
		
	}
}
