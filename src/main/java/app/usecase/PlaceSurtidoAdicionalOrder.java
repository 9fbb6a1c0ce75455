/*
 * Places a SurtidoAdicional order by passing a StoreSkuFilter to placeSurtidoAdicionalOrder.
 * PlaceSurtidoAdicionalOrderCallback wraps the ConfirmationResponse in Result for getCallback, or
 * hands failures and this api to handleFailure.
 */
package app.usecase;

import app.api.response.ConfirmationResponse;
import app.async.AsyncUseCase;
import app.cache.entity.StoreSkuFilter;
import app.cache.sync.ApiCallbacks;

public class PlaceSurtidoAdicionalOrder extends AsyncUseCase<PlaceSurtidoAdicionalOrder.Request, PlaceSurtidoAdicionalOrder.Result> {
	/**
	 * Read by PlaceSurtidoAdicionalOrderCallback when it reports a failure, hence package-private.
	 */
	final ApiCallbacks api;

	public PlaceSurtidoAdicionalOrder(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// A fresh callback per run keeps each reply tied to this instance.
		api.placeSurtidoAdicionalOrder(requestValues.getDetail(), new PlaceSurtidoAdicionalOrderCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ConfirmationResponse result;
		
		public Result(ConfirmationResponse response) { result = response; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final StoreSkuFilter detail;
		
		public Request(StoreSkuFilter action) { this.detail = action; }
		
		public StoreSkuFilter getDetail() {
			return detail;
		}
	}
}
