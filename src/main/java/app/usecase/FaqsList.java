package app.usecase;

import app.api.response.ItemNodeList;
import app.async.AsyncUseCase;
import app.cache.entity.Paging;
import app.cache.sync.ApiCallbacks;

/**
 * Fetches FAQs for the given Paging value. FaqsListCallback delivers the ItemNodeList wrapped in
 * Response2, which callers read with getResult.
 */
public class FaqsList extends AsyncUseCase<FaqsList.Request, FaqsList.Response2> {
	final ApiCallbacks api;

	public FaqsList(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.getFaqsList(requestValues.getDetail(), new FaqsListCallback(this));
	}
	
	public static final class Response2 implements AsyncUseCase.UseCaseResponse {
		private final ItemNodeList result;
		
		public Response2(ItemNodeList response) { result = response; }
		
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
		 * Package-private, so only this package reads the paging detail.
		 */
		Paging getDetail() { return detail; }
	}
}
