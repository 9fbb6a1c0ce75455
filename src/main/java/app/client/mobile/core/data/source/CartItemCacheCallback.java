/*
 * Mirrors a successful cart item change into local storage, then forwards the server's response to
 * the caller's CartItemCallback; errors pass straight through.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.CartItemRequest;
import app.client.mobile.core.data.response.CartItemResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.data.local.LocalDataSource;

class CartItemCacheCallback implements DataSource.CartItemCallback
{
	final Repository repository;
	final CartItemRequest request;
	final DataSource.CartItemCallback callback;

	CartItemCacheCallback(Repository repository, CartItemRequest request, DataSource.CartItemCallback callback)
	{
		this.repository = repository;
		this.request = request;
		this.callback = callback;
	}

	/**
	 * The local update takes the product id and quantity from the request, not from the response,
	 * and it runs even when the response is null.
	 */
	@Override
	public void onSuccess(CartItemResponse response)
	{
		((LocalDataSource) repository.localDataSource).updateCartItem(request.getProductId(), request.getQuantity());
		callback.onSuccess(response);
	}

	@Override
	public void onError(ApiError error)
	{
		callback.onError(error);
	}
}
