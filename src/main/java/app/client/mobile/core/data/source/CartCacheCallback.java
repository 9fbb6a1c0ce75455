/*
 * Stores a cart result before handing it to the caller's CartCallback. A non-null response goes to
 * the local data source, then to the repository cache, then to the caller. On failure the
 * request's pending entry is cleared before the error is forwarded.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.CartRequest;
import app.api.response.CartResponse;
import app.client.mobile.core.data.response.error.ApiError;
import app.data.local.LocalDataSource;

class CartCacheCallback implements DataSource.CartCallback
{
	final Repository repository;
	final CartRequest request;
	final DataSource.CartCallback callback;

	CartCacheCallback(Repository repository, CartRequest request, DataSource.CartCallback callback)
	{
		this.repository = repository;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onSuccess(CartResponse response)
	{
		if (response != null)
		{
			((LocalDataSource) repository.localDataSource).saveCart(request, response);
			repository.cacheCart(request, response);
		}
		callback.onSuccess(response);
	}

	@Override
	public void onError(ApiError error)
	{
		Repository.clearPending(repository, request);
		callback.onError(error);
	}
}
