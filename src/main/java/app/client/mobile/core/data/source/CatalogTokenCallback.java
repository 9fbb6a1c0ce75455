/*
 * Turns a successful token into an authorized catalog request for one store and sends it to the
 * remote data source, with CatalogResultCallback handling the reply; a token error goes straight
 * to the caller.
 */
package app.client.mobile.core.data.source;

import app.client.mobile.core.data.request.CatalogRequest;
import app.client.mobile.core.data.request.filter.CatalogFilter;
import app.client.mobile.core.data.response.TokenResponse;
import app.client.mobile.core.data.response.error.ApiError;

class CatalogTokenCallback implements DataSource.TokenCallback
{
	final Repository repository;
	final Integer storeId;
	final boolean selected;
	final CatalogFilter filter;
	final DataSource.CatalogCallback callback;

	CatalogTokenCallback(Repository repository, Integer storeId, boolean selected, CatalogFilter filter, DataSource.CatalogCallback callback)
	{
		this.repository = repository;
		this.storeId = storeId;
		this.selected = selected;
		this.filter = filter;
		this.callback = callback;
	}

	@Override
	public void onSuccess(TokenResponse response)
	{
		CatalogRequest request = new CatalogRequest();
		request.setStoreId(storeId);
		request.setAuthorization(Repository.buildAuthorization(repository, response.getToken()));
		// Mode is 1 if selected, else 0. Any non-null filter overrides it to 2, so selected=true
		// plus a filter gives 2.
		request.setMode(selected ? 1 : 0);
		CatalogFilter filter = this.filter;
		if (filter != null)
		{
			request.setFilter(filter);
			request.setMode(2);
		}
		// The filter travels inside the request, so null is passed as the separate filter
		// argument.
		repository.remoteDataSource.requestCatalog(storeId, selected, request, null, new CatalogResultCallback(this));
	}

	@Override
	public void onError(ApiError error)
	{
		callback.onError(error);
	}
}
