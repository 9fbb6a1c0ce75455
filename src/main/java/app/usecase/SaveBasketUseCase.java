package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.ItemsHolder;
import app.cache.sync.ApiCallbacks;

/**
 * Saves the given ItemsHolder as the basket. The outcome reaches the caller through the
 * callback passed to saveBasket.
 */
public class SaveBasketUseCase extends AsyncUseCase<SaveBasketUseCase.Request, SaveBasketUseCase.Result> {
	private final ApiCallbacks api;
	
	public SaveBasketUseCase(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.saveBasket(requestValues.getDetail(), new SaveBasketCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final boolean enabled;
		
		/**
		 * Holds only the boolean result of saveBasket.
		 */
		public Result(boolean result) { this.enabled = result; }
		
		public boolean isEnabled() {
			return enabled;
		}
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final ItemsHolder detail;
		
		public Request(ItemsHolder action) {
			detail = action;
		}
		
		public ItemsHolder getDetail() { return detail; }
	}
}
