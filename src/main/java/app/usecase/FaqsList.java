/*
 * Forwards the request's Paging value to getFaqsList with a FaqsListCallback bound to this
 * instance. The callback completes the run either with a Result on getCallback or through
 * handleFailure with this api.
 */
package app.usecase;

import app.api.response.ItemNodeList;
import app.async.AsyncUseCase;
import app.cache.entity.Paging;
import app.cache.sync.ApiCallbacks;

/**
 * Fetches FAQs for the given Paging value. FaqsListCallback delivers the ItemNodeList wrapped in
 * Result, which callers read with getResult.
 */
public class FaqsList extends AsyncUseCase<FaqsList.Request, FaqsList.Result> {
	/**
	 * Left package-private so FaqsListCallback can pass it to handleFailure.
	 */
	final ApiCallbacks api;

	public FaqsList(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.getFaqsList(requestValues.getDetail(), new FaqsListCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ItemNodeList result;
		
		public Result(ItemNodeList response) { result = response; }
		
		public ItemNodeList getResult() {
			return result;
		}
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final Paging detail;
		
		public Request(Paging action) {
			this.detail = action;
		}
		
		/**
		 * Package-private, so callers outside app.usecase cannot read the Paging back from a
		 * Request.
		 */
		Paging getDetail() { return detail; }
	}
}
