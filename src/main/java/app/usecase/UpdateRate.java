/*
 * Sends a UserFilter to the api's updateRate call. UpdateRateCallback turns a success into a
 * Result holding the boolean for getCallback, and sends failures with this api to handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.UserFilter;
import app.cache.sync.ApiCallbacks;

public class UpdateRate extends AsyncUseCase<UpdateRate.Request, UpdateRate.Result> {
	/**
	 * Package-private so UpdateRateCallback can pass it to handleFailure.
	 */
	final ApiCallbacks api;

	public UpdateRate(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// detail is read directly since Request has no getter.
		api.updateRate(requestValues.detail, new UpdateRateCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final boolean enabled;
		
		public Result(boolean result) { this.enabled = result; }
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final UserFilter detail;
		
		public Request(UserFilter action) {
			this.detail = action;
		}
		
	}
}
