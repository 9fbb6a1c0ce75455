package app.usecase;

import app.api.response.NotificationHolder;
import app.async.AsyncUseCase;
import app.cache.entity.StoreSkuEntry;
import app.cache.sync.ApiCallbacks;

/**
 * Runs a product query for a StoreSkuEntry, and ProductQueryCallback delivers the
 * NotificationHolder wrapped in Result. execute reads the request field directly because
 * Request has no getter.
 */
public class ProductQuery extends AsyncUseCase<ProductQuery.Request, ProductQuery.Result> {
	final ApiCallbacks api;

	public ProductQuery(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.productQuery(requestValues.detail, new ProductQueryCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final NotificationHolder result;
		
		public Result(NotificationHolder result) { this.result = result; }
		
		public NotificationHolder getResult() {
			return result;
		}
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final StoreSkuEntry detail;
		
		public Request(StoreSkuEntry action) { this.detail = action; }
		
	}
}
