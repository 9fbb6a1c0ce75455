/*
 * Sends a product order update by forwarding the request's count, enabled flag, OrderRequest and
 * Contact to updateProductOrder. The listener is a PlaceBasketOrderCallback built around this
 * instance. Result wraps an EntityResponse, which callers read with getResult.
 */
package app.usecase;

import app.api.response.EntityResponse;
import app.async.AsyncUseCase;
import app.cache.entity.OrderRequest;
import app.cache.sync.ApiCallbacks;
import app.data.order.Contact;

public class ProductOrderUpdate extends AsyncUseCase<ProductOrderUpdate.Request, ProductOrderUpdate.Result> {
	final ApiCallbacks api;

	public ProductOrderUpdate(ApiCallbacks api) {
		this.api = api;
	}
	
	@Override
	protected void execute(Request requestValues) {
		// order is read as a field because Request has no getter for it; the four values are
		// passed in the order count, enabled, order, contact.
		api.updateProductOrder(requestValues.getCount(), requestValues.isEnabled(), requestValues.order, requestValues.getDetail(), new PlaceBasketOrderCallback(this));
	}
	
	public static final class Result implements AsyncUseCase.UseCaseResponse {
		private final EntityResponse result;
		   
		public Result(EntityResponse response) { result = response; }
		
		public EntityResponse getResult() {
			return result;
		}
	}
	
	public static final class Request implements AsyncUseCase.UseCaseRequest {
		private final boolean enabled;
		/**
		 * Boxed, so it can hold null, and it is passed on unchanged.
		 */
		private final Integer count;
		private final OrderRequest order;
		private Contact detail;
		
		/**
		 * The constructor maps action to enabled and drop to detail.
		 */
		public Request(Integer count, boolean action, OrderRequest order, Contact drop) {
			this.count = count;
			enabled = action;
			this.order = order;
			this.detail = drop;
		}
		
		public Integer getCount() {
			return this.count;
		}
		
		public boolean isEnabled() {
			return this.enabled;
		}

		public Contact getDetail() {
			return detail;
		}
	}
}
