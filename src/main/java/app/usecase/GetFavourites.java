package app.usecase;

import app.api.response.ProductList;
import app.async.AsyncUseCase;
import app.cache.entity.Favourite;
import app.cache.sync.ApiCallbacks;

/**
 * Requests favourites for a Favourite value. The resulting ProductList reaches the caller through
 * GetFavouritesCallback, wrapped in Result and readable with getResult.
 */
public class GetFavourites extends AsyncUseCase<GetFavourites.Request, GetFavourites.Result> {
	final ApiCallbacks api;

	public GetFavourites(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		api.getFavourites(requestValues.detail, new GetFavouritesCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final ProductList result;
		
		public Result(ProductList response) { result = response; }
		
		public ProductList getResult() {
			return result;
		}
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final Favourite detail;
		
		public Request(Favourite action) { this.detail = action; }
		
	}
}
