/*
 * Turns a successful token into an authorized history request for one store and date, sent to the
 * remote data source with HistoryResultCallback handling the reply. A token error goes straight to
 * the caller and no history request is made.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.HistoryRequest;
import app.client.mobile.core.data.response.TokenResponse;
import app.client.mobile.core.data.response.error.ApiError;

class HistoryTokenCallback implements DataSource.TokenCallback
{
	final Repository repository;
	final Integer storeId;
	final String date;
	final DataSource.HistoryCallback callback;

	HistoryTokenCallback(Repository repository, Integer storeId, String date, DataSource.HistoryCallback callback)
	{
		this.repository = repository;
		this.storeId = storeId;
		this.date = date;
		this.callback = callback;
	}

	@Override
	public void onSuccess(TokenResponse response)
	{
		HistoryRequest request = new HistoryRequest();
		request.setStoreId(storeId);
		request.setDate(date);
		request.setAuthorization(Repository.buildAuthorization(repository, response.getToken()));
		// Passing this lets HistoryResultCallback reach the repository, the store id and the
		// caller's callback through these fields.
		repository.remoteDataSource.requestHistory(storeId, date, request, new HistoryResultCallback(this));
	}

	@Override
	public void onError(ApiError error)
	{
		callback.onError(error);
	}
}
