/*
 * Passes the request's EmptyModel to getFaqsCategoriesList, with a FaqsCategoriesCallback bound to
 * this instance as listener. That callback either delivers a Result through getCallback or routes
 * the failure, with the api field, to handleFailure.
 */
package app.usecase;

import app.api.response.NodeList;
import app.async.AsyncUseCase;
import app.cache.entity.EmptyModel;
import app.cache.sync.ApiCallbacks;

/**
 * Fetches FAQ categories. FaqsCategoriesCallback delivers the result, wrapping the NodeList in
 * Result.
 */
public class FaqsCategoriesList extends AsyncUseCase<FaqsCategoriesList.Request, FaqsCategoriesList.Result> {
	/**
	 * Package-private because FaqsCategoriesCallback reads it when handing an error to
	 * handleFailure.
	 */
	final ApiCallbacks api;

	public FaqsCategoriesList(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.getFaqsCategoriesList(requestValues.getDetail(), new FaqsCategoriesCallback(this));
	}

	public static final class Result implements UseCaseResponse {
		private final NodeList result;
		
		public Result(NodeList response) { result = response; }
		
		public NodeList getResult() {
			return result;
		}
	}
	
	public static final class Request implements UseCaseRequest {
		private final EmptyModel detail;
		
		public Request(EmptyModel action) {
			this.detail = action;
		}
		
		/**
		 * Package-private, so only code in app.usecase, such as execute, reads the request's
		 * payload.
		 */
		EmptyModel getDetail() { return detail; }
	}
}
