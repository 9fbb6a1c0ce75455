/*
 * Turns a successful token into an authorized order status request for one store and sends it to
 * the remote data source.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.OrderStatusRequest;
import app.client.mobile.core.data.response.TokenResponse;
import app.client.mobile.core.data.response.error.ApiError;

class OrderStatusTokenCallback implements DataSource.TokenCallback
{
	final Repository repository;
	final Integer storeId;
	final DataSource.OrderStatusCallback callback;

	OrderStatusTokenCallback(Repository repository, Integer storeId, DataSource.OrderStatusCallback callback)
	{
		this.repository = repository;
		this.storeId = storeId;
		this.callback = callback;
	}

	@Override
	public void onSuccess(TokenResponse response)
	{
		OrderStatusRequest request = new OrderStatusRequest();
		request.setStoreId(storeId);
		request.setAuthorization(Repository.buildAuthorization(repository, response.getToken()));
		// The caller's callback is handed over unwrapped, so unlike the catalog and history flows
		// nothing is cached or checked for emptiness here.
		repository.remoteDataSource.requestOrderStatus(storeId, request, callback);
	}

	@Override
	public void onError(ApiError error)
	{
		callback.onError(error);
	}
}
