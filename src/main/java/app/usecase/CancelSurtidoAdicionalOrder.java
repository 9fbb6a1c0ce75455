package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.StoreSkuBatch;
import app.api.response.CartResponse;
import app.cache.sync.ApiCallbacks;

/**
 * Sends a cancellation for a SurtidoAdicional order described by a StoreSkuBatch. The CartResponse
 * arrives through CancelSurtidoAdicionalOrderCallback and is wrapped in Result for the caller.
 */
public class CancelSurtidoAdicionalOrder extends AsyncUseCase<CancelSurtidoAdicionalOrder.Request, CancelSurtidoAdicionalOrder.Result> {
	final ApiCallbacks api;

	public CancelSurtidoAdicionalOrder(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.cancelSurtidoAdicionalOrder(requestValues.getDetail(), new CancelSurtidoAdicionalOrderCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final CartResponse result;
		
		public Result(CartResponse response) { result = response; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final StoreSkuBatch detail;
		
		public Request(StoreSkuBatch drop) {
			this.detail = drop;
		}

		public StoreSkuBatch getDetail() {
			return detail;
		}
	}
}
