/*
 * Updates stocks by passing a StoreStamp to the api's updateStocks call. UpdateStocksCallback
 * wraps the returned LiquidationsResponse in Result for getCallback, and routes failures with this
 * api to handleFailure.
 */
package app.usecase;

import app.api.response.LiquidationsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.StoreStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateStocks extends AsyncUseCase<UpdateStocks.Request, UpdateStocks.Result> {
	/**
	 * Package-private because UpdateStocksCallback reads it on error.
	 */
	final ApiCallbacks api;

	public UpdateStocks(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// Request exposes no getter, so its private field is read directly from the enclosing
		// class.
		api.updateStocks(requestValues.detail, new UpdateStocksCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final LiquidationsResponse result;
		
		public Result(LiquidationsResponse result) { this.result = result; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final StoreStamp detail;
		
		public Request(StoreStamp action) { this.detail = action; }
		
	}
}
